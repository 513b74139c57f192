package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Two-argument function that ignores its first argument and returns the second one unchanged.
 */
public final class SecondArgFunction extends LambdaBase<Object> implements Function2<Object, Object, Object> {
    public static final SecondArgFunction INSTANCE = new SecondArgFunction(2);

    public SecondArgFunction(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object getter, Object value) {
        // Throws ClassCastException when the first argument is not a ProcessingScope, though the
        // cast result is otherwise unused.
        ProcessingScope context = (ProcessingScope) getter;
        return value;
    }
}
