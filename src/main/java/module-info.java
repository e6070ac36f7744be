/**
 * Transitive requirements expose Spring, the system application manager, shared application types
 * and the ESB SPI to dependent modules. Only the common package is exported, and the lifecycle
 * package is opened reflectively to Spring so it can create and inject the provider.
 */
module com.e1c.g5rt.server.service.esb.common
{
	requires transitive spring.beans;
	requires transitive spring.context;
	requires transitive spring.core;

	requires com.e1c.annotations;

	requires com.e1c.chassis.config;

	requires com.e1c.chassis.app.lifecycle.api;
	requires com.e1c.chassis.app.instance.api;
	requires com.e1c.chassis.app.runtime.api;

	// registration in app lifecycle service
	requires com.e1c.g5rt.app.manager.lifecycle.spi; 
	
	requires transitive com.e1c.g5rt.server.appmanager.system;
	requires transitive com.e1c.g5rt.appengine.core.variant.shared;
	requires transitive com.e1c.g5rt.esb.scspi;

	exports com.e1c.g5rt.server.service.esb.common;

	opens com.e1c.g5rt.server.service.esb.common.internal.application.lifecycle to 
			spring.context, 
			spring.beans, 
			spring.core;
}
