package com.e1c.g5rt.server.service.esb.common;

import com.e1c.annotations.ParametersAreNonnullByDefault;

/**
 * Carries the nonnull-by-default parameter annotation; it declares no members.
 */
@ParametersAreNonnullByDefault
interface NonnullParametersMarker
{

}
