// Stand-in for the application manager's lifecycle SPI.
package com.e1c.g5rt.app.manager.lifecycle.spi;

public interface IAppLifecycleActionPreconditionsObserver
{
	void preconditionsMet();
	void noActionNecessary();
}
