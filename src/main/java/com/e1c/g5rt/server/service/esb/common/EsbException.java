/*
 * Unchecked wrapper for a cause; the lifecycle start action turns it into a reported failure.
 */
package com.e1c.g5rt.server.service.esb.common;

public final class EsbException extends RuntimeException
{
	public EsbException(Throwable cause)
	{
		super(cause);
	}
}
