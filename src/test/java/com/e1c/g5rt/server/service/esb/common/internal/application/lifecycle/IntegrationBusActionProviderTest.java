/*
 * Drives the integration bus lifecycle action provider in a small Spring context that holds a real
 * system application manager and a recording proxy for the bus controller. Both that proxy and the
 * shared observer append each call to one list, so each test asserts the exact order of bus and
 * observer calls.
 */
package com.e1c.g5rt.server.service.esb.common.internal.application.lifecycle;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.e1c.g5rt.app.manager.domain.application.ApplicationSettings;
import com.e1c.g5rt.app.manager.lifecycle.spi.IAppLifecycleActionObserver;
import com.e1c.g5rt.app.manager.lifecycle.spi.IAppLifecycleActionPreconditionsObserver;
import com.e1c.g5rt.app.manager.lifecycle.spi.IAppLifecycleActionProvider.IStartAction;
import com.e1c.g5rt.app.manager.lifecycle.spi.LifecycleActionException;
import com.e1c.g5rt.app.manager.lifecycle.spi.LifecycleComponent;
import com.e1c.g5rt.appengine.core.variant.shared.application.G5ApplicationId;
import com.e1c.g5rt.server.appmanager.system.SystemApplicationManager;
import com.e1c.g5rt.server.service.esb.common.EsbApplicationController;
import com.e1c.g5rt.server.service.esb.common.EsbException;

import java.io.IOException;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

class IntegrationBusActionProviderTest
{
	interface Observer extends IAppLifecycleActionObserver, IAppLifecycleActionPreconditionsObserver
	{
	}

	/**
	 * JUnit Jupiter makes a new test instance per test method by default, so each test starts with
	 * an empty log.
	 */
	private final List<String> calls = new ArrayList<>();
	private final SystemApplicationManager manager = new SystemApplicationManager();
	private final Observer observer = recorder(Observer.class);
	private final IntegrationBusActionProvider provider;

	IntegrationBusActionProviderTest()
	{
		AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext();
		// The supplier returns the test's own manager, so the settings put by app() are the ones
		// the provider bean sees.
		context.registerBean(SystemApplicationManager.class, () -> manager);
		context.registerBean(EsbApplicationController.class, () -> recorder(EsbApplicationController.class));
		context.registerBean(IntegrationBusActionProvider.class);
		context.refresh();
		provider = (IntegrationBusActionProvider)context.getBean(IntegrationBusActionProvider.BEAN_NAME);
	}

	private <T> T recorder(Class<T> type)
	{
		return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) ->
		{
			// Only the first argument is logged, through string concatenation: an application id
			// gives "registerApplication sales", and a call with no arguments, such as completed,
			// gives just its name.
			String call = method.getName() + (args == null ? "" : " " + args[0]);
			calls.add(call);
			// Only this call fails, which lets startErrors check how a bus failure is reported.
			if(call.equals("registerApplication broken"))
			{
				throw new EsbException(new IOException("bus down"));
			}
			return null;
		}));
	}

	private G5ApplicationId app(String name, boolean autostartingEsbEnabled)
	{
		G5ApplicationId appId = new G5ApplicationId(name);
		manager.getSettingsRegistry().put(appId, new ApplicationSettings(autostartingEsbEnabled));
		return appId;
	}

	@Test
	void startRegistersApplicationOnlyWithBusAutostart()
	{
		// Traced: sales (autostart on) logs preconditionsMet, registerApplication sales and
		// completed; hr (autostart off) logs noActionNecessary from both the check and perform,
		// with no controller call.
		IStartAction start = provider.start();
		for(G5ApplicationId appId : List.of(app("sales", true), app("hr", false)))
		{
			start.checkPreconditions(appId, observer);
			start.perform(appId, observer);
		}
		assertEquals(List.of("preconditionsMet", "registerApplication sales", "completed", "noActionNecessary",
				"noActionNecessary"), calls);
		assertEquals(Set.of(LifecycleComponent.APPENGINE), start.getDependencies());
	}

	@Test
	void startErrors()
	{
		IStartAction start = provider.start();
		G5ApplicationId ghost = new G5ApplicationId("ghost");
		// ghost has no settings; both calls should throw, and the final list shows that neither
		// logged anything.
		assertThrows(IllegalStateException.class, () -> start.checkPreconditions(ghost, observer));
		assertThrows(IllegalStateException.class, () -> start.perform(ghost, observer));
		// perform is expected to return normally here and to hand the EsbException to
		// observer.failed as a LifecycleActionException; Throwable.toString gives the class name,
		// a colon and the localized message.
		start.perform(app("broken", true), observer);
		assertEquals(List.of("registerApplication broken", "failed " + LifecycleActionException.class.getName()
				+ ": Не удалось активировать интеграционную шину для приложения \"broken\"."), calls);
	}

	@Test
	void stopStopFastAndRollback()
	{
		G5ApplicationId sales = app("sales", true);
		// Each step is followed by completed: stop calls stopApplication, stopFast calls
		// stopApplicationFast, and rolling back start calls stopApplication again.
		provider.stop().perform(sales, observer);
		provider.stopFast().perform(sales, observer);
		provider.start().rollback(sales, observer);
		assertEquals(List.of("stopApplication sales", "completed", "stopApplicationFast sales", "completed",
				"stopApplication sales", "completed"), calls);
		assertEquals(LifecycleComponent.INTEGRATION_BUS_SERVICE, provider.stop().getComponent());
		assertEquals(LifecycleComponent.INTEGRATION_BUS_SERVICE, provider.stopFast().getComponent());
	}
}
