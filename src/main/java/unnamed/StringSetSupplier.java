/*
 * A supplier of a set of strings, called through invoke().
 */
package unnamed;

import java.util.Set;

public interface StringSetSupplier {
	Set<String> invoke();
}
