// Stand-in for the outside annotation marking parameters as non-null unless annotated otherwise.
package com.e1c.annotations;

public @interface ParametersAreNonnullByDefault {
}
