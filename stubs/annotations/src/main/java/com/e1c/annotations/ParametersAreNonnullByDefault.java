// Stand-in for the outside annotation making parameters non-null by default.
package com.e1c.annotations;

public @interface ParametersAreNonnullByDefault {
}
