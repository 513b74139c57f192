/*
 * Always reports the ERROR deprecation level from its only method, a.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.resolve.deprecation.DeprecationLevelValue;

public final class x02 extends y02 {
    @Override
    public final DeprecationLevelValue a() {
        return DeprecationLevelValue.ERROR;
    }
}
