package unnamed;

public interface FlowEmitter<T> {
    /**
     * Takes a continuation, so emit can suspend before it returns.
     */
    Object emit(T t, Continuation2<? super Unit> continuation);
}
