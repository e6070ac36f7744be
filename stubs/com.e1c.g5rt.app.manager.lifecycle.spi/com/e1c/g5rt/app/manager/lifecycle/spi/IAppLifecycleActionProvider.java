// Stand-in for the application manager's lifecycle SPI.
package com.e1c.g5rt.app.manager.lifecycle.spi;

import com.e1c.g5rt.appengine.core.variant.shared.application.G5ApplicationId;

import java.util.Collection;

public interface IAppLifecycleActionProvider
{
	IStartAction start();
	IStopAction stop();
	IStopFastAction stopFast();

	interface IStartAction
	{
		Collection<LifecycleComponent> getDependencies();
		void checkPreconditions(G5ApplicationId appId, IAppLifecycleActionPreconditionsObserver observer);
		void perform(G5ApplicationId appId, IAppLifecycleActionObserver observer);
		void rollback(G5ApplicationId appId, IAppLifecycleActionObserver observer);
	}

	interface IStopAction
	{
		LifecycleComponent getComponent();
		void perform(G5ApplicationId appId, IAppLifecycleActionObserver observer);
	}

	interface IStopFastAction extends IStopAction
	{
	}
}
