// Stand-in for the application engine's shared types.
module com.e1c.g5rt.appengine.core.variant.shared
{
	exports com.e1c.g5rt.appengine.core.variant.shared.application;
}
