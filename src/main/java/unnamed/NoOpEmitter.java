package unnamed;

/**
 * Emitter that drops every value and returns Unit at once, without suspending.
 */
public final class NoOpEmitter implements ValueEmitter<Object> {
    public static final NoOpEmitter INSTANCE = new NoOpEmitter();

    @Override
    public final Object emit(Object obj, Continuation2<? super UnitResult> continuation) {
        return UnitResult.INSTANCE;
    }
}
