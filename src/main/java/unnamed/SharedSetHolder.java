/*
 * Holds one raw-typed HashSet in a static field, created once when the class loads.
 */
package unnamed;

import java.util.HashSet;

public final class SharedSetHolder {
    public static final HashSet values = new HashSet();
}
