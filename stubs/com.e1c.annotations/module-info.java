// Stand-in for the annotations library.
module com.e1c.annotations
{
	exports com.e1c.annotations;
}
