/*
 * Empty package-private interface with no members; code outside this package cannot refer to it.
 */
package com.e1c.g5rt.appengine.core.numbering.espi;

import com.e1c.annotations.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
interface NumberingMarker {

}
