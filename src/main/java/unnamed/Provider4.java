/*
 * Joins Function0 and Provider6, so one object serves as both.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public interface Provider4<T> extends Function0<T>, Provider6<T>
{
}
