/*
 * Supplies the fixed string "management_data" on every invoke and holds no state.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ManagementDataKeyProvider implements Function0 {
    @Override
    public final Object invoke() {
        return "management_data";
    }
}
