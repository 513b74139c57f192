/*
 * Holds shared ComposableLambdaImpl wrappers around stateless lambda singletons, each built once
 * when the class initializes, with its own fixed int key and a false flag. contentA wraps the
 * empty body F, contentB the Label body G and contentC the empty body H, so callers reuse one
 * wrapper rather than building a new one each time.
 */
package unnamed;

public final class ComposableSingletons2 {
    static {
        new ComposableLambdaImpl(20777959, false, ComposableLambdaA.INSTANCE);
        new ComposableLambdaImpl(-212732681, false, ComposableLambdaB.INSTANCE);
        new ComposableLambdaImpl(2086581188, false, ComposableLambdaC.INSTANCE);
        new ComposableLambdaImpl(10046167, false, ComposableLambdaD.INSTANCE);
        new ComposableLambdaImpl(2069405901, false, ComposableLambdaE.INSTANCE);
    }

    public static final ComposableLambdaImpl contentA = new ComposableLambdaImpl(-231850563, false, ComposableLambdaF.INSTANCE);
    public static final ComposableLambdaImpl contentB = new ComposableLambdaImpl(-147687984, false, ComposableLambdaG.INSTANCE);
    public static final ComposableLambdaImpl contentC = new ComposableLambdaImpl(-900670499, false, ComposableLambdaH.INSTANCE);
}
