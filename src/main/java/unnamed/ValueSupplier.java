/*
 * Function0 subtype that adds no members.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public interface ValueSupplier<T> extends Function0<T> {
}
