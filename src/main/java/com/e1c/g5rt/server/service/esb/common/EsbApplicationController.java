/*
 * Controls integration bus handling per application: a runtime support service is set, then
 * applications are registered, suspended, or stopped normally or fast, and their current state can
 * be queried.
 */
package com.e1c.g5rt.server.service.esb.common;

import com.e1c.annotations.Nonnull;
import com.e1c.g5rt.appengine.core.variant.shared.application.G5ApplicationId;
import com.e1c.g5rt.esb.scspi.IEsbCoreService;
import com.e1c.g5rt.esb.scspi.IRuntimeEsbSupport;

public interface EsbApplicationController extends IEsbCoreService
{
	public enum ApplicationState 
	{
		STARTED,
		STOPPED,
		SUSPENDED
	}

	void setRuntimeSupport(IRuntimeEsbSupport service);
	void suspendApplication(G5ApplicationId appId);
	void stopApplication(G5ApplicationId appId);
	void stopApplicationFast(G5ApplicationId appId);
	void registerApplication(G5ApplicationId appId);
	/**
	 * Marked non-null, so callers can switch over the returned state without a null check.
	 */
	@Nonnull
	ApplicationState getApplicationState(G5ApplicationId appId);
}
