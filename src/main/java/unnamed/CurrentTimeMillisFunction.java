/*
 * Shared no-argument function that returns System.currentTimeMillis() boxed as a Long, read fresh
 * on each call.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class CurrentTimeMillisFunction extends nd3 implements Function0 {
    /**
     * The superclass receives a description of the referenced method: arity zero, owner System,
     * its name and its JVM signature.
     */
    public static final CurrentTimeMillisFunction INSTANCE = new CurrentTimeMillisFunction(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    @Override
    public final Object invoke() {
        return Long.valueOf(System.currentTimeMillis());
    }

    public CurrentTimeMillisFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
