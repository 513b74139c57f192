/*
 * Exposes a set of string keys through a single getter.
 */
package unnamed;

import java.util.Set;

public interface KeyedNames {

    Set<String> getKeys();
}
