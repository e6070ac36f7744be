// Stand-in for the application server and the integration bus: joins the module through Spring and runs its lifecycle actions.
import com.e1c.g5rt.app.manager.domain.application.ApplicationSettings;
import com.e1c.g5rt.app.manager.lifecycle.spi.IAppLifecycleActionObserver;
import com.e1c.g5rt.app.manager.lifecycle.spi.IAppLifecycleActionPreconditionsObserver;
import com.e1c.g5rt.app.manager.lifecycle.spi.IAppLifecycleActionProvider;
import com.e1c.g5rt.appengine.core.variant.shared.application.G5ApplicationId;
import com.e1c.g5rt.server.appmanager.system.SystemApplicationManager;
import com.e1c.g5rt.server.service.esb.common.EsbApplicationController;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.springframework.context.annotation.AnnotationConfigApplicationContext;

public class Host
{
	interface Observer extends IAppLifecycleActionObserver, IAppLifecycleActionPreconditionsObserver
	{
	}

	public static void main(String[] args)
	{
		SystemApplicationManager manager = new SystemApplicationManager();
		AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext();
		context.registerBean(SystemApplicationManager.class, () -> manager);
		context.registerBean(EsbApplicationController.class, () -> printer(EsbApplicationController.class, "bus"));
		context.scan("com.e1c.g5rt.server.service.esb.common");
		context.refresh();
		IAppLifecycleActionProvider provider = context.getBean(IAppLifecycleActionProvider.class);
		boolean fast = false;
		List<G5ApplicationId> apps = new ArrayList<>();
		for(String arg : args)
		{
			if(arg.equals("--fast"))
			{
				fast = true;
				continue;
			}
			String[] parts = arg.split(":");
			G5ApplicationId appId = new G5ApplicationId(parts[0]);
			if(parts.length > 1)
			{
				manager.getSettingsRegistry().put(appId, new ApplicationSettings(parts[1].equals("on")));
			}
			apps.add(appId);
		}
		IAppLifecycleActionProvider.IStartAction start = provider.start();
		IAppLifecycleActionProvider.IStopAction stop = fast ? provider.stopFast() : provider.stop();
		System.out.println("start depends on " + start.getDependencies() + ", stop belongs to " + stop.getComponent());
		for(G5ApplicationId appId : apps)
		{
			Observer observer = printer(Observer.class, appId.toString());
			try
			{
				start.checkPreconditions(appId, observer);
				start.perform(appId, observer);
				stop.perform(appId, observer);
			}
			catch (IllegalStateException ex)
			{
				System.out.println(appId + ": " + ex.getMessage());
			}
		}
		context.close();
	}

	static <T> T printer(Class<T> type, String who)
	{
		return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) ->
		{
			System.out.println(who + " " + method.getName() + (args == null ? "" : " " + args[0]));
			return null;
		}));
	}
}
