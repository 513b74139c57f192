/*
 * Supplier returning the fixed string manage_personal_data on every call.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ManagePersonalDataSupplier implements Function0 {
    @Override
    public final Object invoke() {
        return "manage_personal_data";
    }
}
