package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Creates ValueProviders using the shared default policy. The flag passed for each is whether the
 * initial value is null.
 */
public final class NullableStateFactory<T> extends StateFactory<T> {
    public final StateFlow2<T> defaultPolicy = Clock.DEFAULT;

    public NullableStateFactory(Function0 function0) {
        super(function0);
    }

    @Override
    public final ValueProvider<T> create(T t) {
        return new ValueProvider<>(this, t, t == null, this.defaultPolicy, true);
    }
}
