/*
 * Plugs the integration bus into the application lifecycle as a Spring bean: start, stop and
 * stop-fast each return a new action object that calls the autowired ESB controller for one
 * application id. The start action runs after the application engine, reads the application's
 * settings both when checking preconditions and when performing, and registers the application
 * only when ESB autostart is enabled. Actions report outcomes through the observer they receive,
 * and rollback of a start stops the application.
 */
package com.e1c.g5rt.server.service.esb.common.internal.application.lifecycle;

import com.e1c.annotations.Nonnull;
import com.e1c.g5rt.app.manager.domain.application.ApplicationSettings;
import com.e1c.g5rt.app.manager.lifecycle.spi.IAppLifecycleActionObserver;
import com.e1c.g5rt.app.manager.lifecycle.spi.IAppLifecycleActionPreconditionsObserver;
import com.e1c.g5rt.app.manager.lifecycle.spi.IAppLifecycleActionProvider;
import com.e1c.g5rt.app.manager.lifecycle.spi.LifecycleActionException;
import com.e1c.g5rt.app.manager.lifecycle.spi.LifecycleComponent;
import com.e1c.g5rt.appengine.core.variant.shared.application.G5ApplicationId;
import com.e1c.g5rt.server.appmanager.system.SystemApplicationManager;
import com.e1c.g5rt.server.service.esb.common.EsbApplicationController;
import com.e1c.g5rt.server.service.esb.common.EsbException;
import com.e1c.g5rt.server.service.esb.common.internal.IMessageList;

import java.util.Collection;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component(IntegrationBusActionProvider.BEAN_NAME)
public class IntegrationBusActionProvider implements IAppLifecycleActionProvider
{
	static final String BEAN_NAME = "integrationBusActionProvider";

	@Autowired
	private EsbApplicationController esbService;

	@Autowired
	private SystemApplicationManager systemAppManager;

	@Nonnull
	@Override
	public IStartAction start()
	{

		return new IStartAction()
		{
			@Nonnull
			@Override
			public Collection<LifecycleComponent> getDependencies()
			{
				// We should start our application only after application engine is started
				return Set.of(LifecycleComponent.APPENGINE);
			}

			@Override
			public void checkPreconditions(
					G5ApplicationId appId,
					IAppLifecycleActionPreconditionsObserver observer)
			{
				// Missing settings are treated as a broken invariant: IllegalStateException
				// propagates instead of any observer call.
				ApplicationSettings appSettings = systemAppManager.getSettingsRegistry().findSettings(appId).orElseThrow(
						() -> new IllegalStateException("Cannot find application " + appId + " settings"));
				if(appSettings.autostartingEsbEnabled())
				{
					observer.preconditionsMet();
				}
				else
				{
					// With autostart off the bus step is skipped rather than failed.
					observer.noActionNecessary();
				}
			}

			@Override
			public void perform(
					G5ApplicationId appId,
					IAppLifecycleActionObserver observer)
			{
				// Settings are looked up again instead of reused from the precondition check; this
				// lookup sits outside the try, so its exception is not turned into
				// observer.failed.
				ApplicationSettings appSettings = systemAppManager.getSettingsRegistry().findSettings(appId).orElseThrow(
						() -> new IllegalStateException("Cannot find application " + appId + " settings"));
				try
				{
					if(appSettings.autostartingEsbEnabled())
					{
						esbService.registerApplication(appId);
						observer.completed();
					}
					else
					{
						observer.noActionNecessary();
					}
				}
				catch (EsbException ex)
				{
					// The message is passed as a lambda, so localization is deferred until that
					// supplier is called.
					observer.failed(new LifecycleActionException(
							() -> IMessageList.Messages.integration_bus_registration_failed(appId.toString()), ex));
				}
			}

			@Override
			public void rollback(G5ApplicationId appId, IAppLifecycleActionObserver observer)
			{
				// Rollback does not consult the autostart setting; it issues a normal stop and
				// then reports completion.
				esbService.stopApplication(appId);
				observer.completed();
			}
		};
	}

	@Nonnull
	@Override
	public IStopAction stop()
	{
		return new IStopAction()
		{
			@Nonnull
			@Override
			public LifecycleComponent getComponent()
			{
				// Stop actions name the bus component they handle, whereas the start action
				// declares its dependency on the engine.
				return LifecycleComponent.INTEGRATION_BUS_SERVICE;
			}

			@Override
			public void perform(
					G5ApplicationId appId,
					IAppLifecycleActionObserver observer)
			{
				esbService.stopApplication(appId);
				observer.completed();
			}
		};
	}

	@Nonnull
	@Override
	public IStopFastAction stopFast()
	{
		return new IStopFastAction()
		{
			@Nonnull
			@Override
			public LifecycleComponent getComponent()
			{
				return LifecycleComponent.INTEGRATION_BUS_SERVICE;
			}

			@Override
			public void perform(
					G5ApplicationId appId,
					IAppLifecycleActionObserver observer)
			{
				// Completion is reported only after the fast stop returns; an exception from it
				// skips the observer.
				esbService.stopApplicationFast(appId);
				observer.completed();
			}
		};
	}
}
