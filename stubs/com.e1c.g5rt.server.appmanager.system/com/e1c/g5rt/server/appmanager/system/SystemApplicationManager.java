// Stand-in for the server's system application manager.
package com.e1c.g5rt.server.appmanager.system;

import com.e1c.g5rt.app.manager.domain.application.ApplicationSettings;
import com.e1c.g5rt.appengine.core.variant.shared.application.G5ApplicationId;

import java.util.HashMap;
import java.util.Optional;

public class SystemApplicationManager
{
	private final SettingsRegistry settingsRegistry = new SettingsRegistry();

	public SettingsRegistry getSettingsRegistry()
	{
		return settingsRegistry;
	}

	public static class SettingsRegistry extends HashMap<G5ApplicationId, ApplicationSettings>
	{
		public Optional<ApplicationSettings> findSettings(G5ApplicationId appId)
		{
			return Optional.ofNullable(get(appId));
		}
	}
}
