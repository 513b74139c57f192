/*
 * Static initializer tries to load java.lang.ClassValue by name, then reduces the outcome to a
 * Boolean: TRUE when loading succeeds, FALSE when it throws.
 */
package unnamed;

public final class ClassValueCheck {
    public static final int VALUE;

    // Probes whether java.lang.ClassValue can be loaded on this runtime
    static {
        VALUE = 0;
        Object run;
        try {
            run = Class.forName("java.lang.ClassValue");
        } catch (Throwable block) {
            // Any throwable, linkage errors included, becomes a failure value instead of escaping
            // the initializer.
            run = CoroutineUtils.wrapFailure(block);
        }
        if (!(run instanceof Result.Failure)) {
            Class cls = (Class) run;
            run = Boolean.TRUE;
        }
        Boolean obj = Boolean.FALSE;
        Boolean supportsClassValue = (Boolean) (run instanceof Result.Failure ? obj : run);
    }
}
