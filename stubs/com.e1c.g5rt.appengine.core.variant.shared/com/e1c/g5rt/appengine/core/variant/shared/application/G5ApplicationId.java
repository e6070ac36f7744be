// Stand-in for the application engine's shared types.
package com.e1c.g5rt.appengine.core.variant.shared.application;

public record G5ApplicationId(String name)
{
	@Override
	public String toString()
	{
		return name;
	}
}
