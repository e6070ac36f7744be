// Stand-in for the integration bus core's service SPI.
package com.e1c.g5rt.esb.scspi;

public interface IEsbCoreService
{
}
