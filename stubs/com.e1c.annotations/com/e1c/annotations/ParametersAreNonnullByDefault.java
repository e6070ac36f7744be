// Stand-in for the annotations library.
package com.e1c.annotations;

public @interface ParametersAreNonnullByDefault
{
}
