package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Always supplies the shared empty type holder.
 */
public final class EmptyTypeHolderAdapter implements Function0 {

    @Override
    public final Object invoke() {
        return EmptyTypeHolder.INSTANCE;
    }
}
