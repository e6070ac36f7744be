// Stand-in for the integration bus core's service SPI.
module com.e1c.g5rt.esb.scspi
{
	exports com.e1c.g5rt.esb.scspi;
}
