/**
 * Carries the nonnull-by-default parameter annotation for this package.
 */
@ParametersAreNonnullByDefault
package com.e1c.g5rt.server.service.esb.common;

import com.e1c.annotations.ParametersAreNonnullByDefault;
