/*
 * Bundles a value with a change action that calls invalidate on a view and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import android.view.View;

import kotlin.jvm.functions.Function0;

/**
 * Creates a [ComponentSupplier] whose action invalidates the given [View].
 */
public final class ViewInvalidatorFactory {

    public static final class InvalidateAction extends LambdaBase implements Function0 {
        private final View view;

        public InvalidateAction(View view) {
            super(0);
            this.view = view;
        }

        @Override
        public Object invoke() {
            this.view.invalidate();
            return Unit.INSTANCE;
        }
    }

    /**
     * Each call makes a new supplier and a new action bound to the given view, storing the value
     * unchanged.
     */
    public static final ComponentSupplier createInvalidateAction(Object value, View view) {
        ComponentSupplier supplier = new ComponentSupplier();
        supplier.onChange = new InvalidateAction(view);
        supplier.value = value;
        return supplier;
    }
}
