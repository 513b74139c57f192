/*
 * Holds the FqName of the experimental coroutines Continuation interface as a shared constant.
 */
package unnamed;

public final class ContinuationClassIds {
    public static final FqName CONTINUATION_FQ_NAME = new FqName("kotlin.coroutines.experimental.Continuation");
}
