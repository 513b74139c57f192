package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Supplies a value each time it is invoked, for the bindings built from a single setting.
 */
public interface Provider22 extends Function0<Object> {
}
