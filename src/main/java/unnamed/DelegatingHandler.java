/*
 * Adapts one stored delegate object to three callback interfaces, casting it to whatever type each
 * entry point needs. Only accept looks at kind to choose the target, so whoever creates an
 * instance must pair the delegate with the interface that will actually be called.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class DelegatingHandler implements Transformer, ValueConsumer, Transformer2 {
    public final int kind;
    public final Object delegate;

    @Override
    public Object transform(Object value) {
        // Stores the incoming state in the repository's memory storage and returns the same value
        // unchanged.
        AppUpdateRepository outer = (AppUpdateRepository) this.delegate;
        Integer state = (Integer) value;
        Intrinsics.checkNotNull(state);
        outer.memoryStorage.setUpdateState(state);
        return state;
    }

    @Override
    public void accept(Object value) {
        switch (this.kind) {
            default: {
                ((ValueListener) this.delegate).invoke(value);
                return;
            }
            case 1: {
                ((ValueCallback) this.delegate).invoke(value);
                return;
            }
        }
    }

    @Override
    public Object apply(Object value) {
        return ((AbstractConverter) this.delegate).convert(value);
    }

    public DelegatingHandler(Object obj, int kind) {
        this.kind = kind;
        this.delegate = obj;
    }
}
