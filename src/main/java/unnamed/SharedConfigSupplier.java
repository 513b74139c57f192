/*
 * Singleton Function0 returning the lazily made shared DefaultBuiltIns; reading
 * ErrorModuleDescriptor.INSTANCE first forces that class to initialise beforehand.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class SharedConfigSupplier implements Function0 {

    public static final SharedConfigSupplier INSTANCE = new SharedConfigSupplier();

    @Override
    public final Object invoke() {
        ErrorModuleDescriptor errorModuleDescriptor = ErrorModuleDescriptor.INSTANCE;
        return (DefaultBuiltIns) DefaultBuiltIns.lazyInstance.getValue();
    }
}
