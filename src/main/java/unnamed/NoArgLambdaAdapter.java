package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Always supplies the shared no-argument value; the variant is kept but only variant 0 is built.
 */
public final class NoArgLambdaAdapter implements Function0 {
    public final int variant;

    public NoArgLambdaAdapter(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        return NoArgLambda.INSTANCE;
    }
}
