/*
 * A shared singleton instance of a SealedBase3 subclass, built with argument 0.
 */
package unnamed;

public final class ZeroArityLambda extends SealedBase3 {
    public static final ZeroArityLambda INSTANCE = new ZeroArityLambda();

    public ZeroArityLambda() {
        super(0);
    }
}
