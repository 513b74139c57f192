package unnamed;

/**
 * Adapts a function to an Rx lambda.
 */
public final class RxLambdaAdapter {
    public final Object function;
    public final int kind;

    public RxLambdaAdapter(Object function, int kind) {
        this.function = function;
        this.kind = kind;
    }
}
