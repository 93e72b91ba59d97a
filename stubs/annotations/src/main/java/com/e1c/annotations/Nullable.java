// Stand-in for the outside annotation marking a value that may be null.
package com.e1c.annotations;

public @interface Nullable {
}
