// Stand-in for the application manager's lifecycle SPI.
module com.e1c.g5rt.app.manager.lifecycle.spi
{
	requires transitive com.e1c.g5.i18n;
	requires transitive com.e1c.g5rt.appengine.core.variant.shared;

	exports com.e1c.g5rt.app.manager.lifecycle.spi;
}
