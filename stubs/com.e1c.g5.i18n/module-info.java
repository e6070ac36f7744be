// Stand-in for the i18n library.
module com.e1c.g5.i18n
{
	exports com.e1c.g5.i18n;
}
