// Stand-in for the application manager's lifecycle SPI.
package com.e1c.g5rt.app.manager.lifecycle.spi;

public enum LifecycleComponent
{
	APPENGINE,
	INTEGRATION_BUS_SERVICE
}
