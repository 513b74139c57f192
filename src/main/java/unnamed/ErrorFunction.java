package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Maps the failure of a contacts lookup. Kind 2: a Throwable stays as it is; any other failure
 * value becomes an exception carrying its text.
 */
public final class ErrorFunction implements Function1<Object, Throwable> {
    public final int kind;

    public ErrorFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Throwable invoke(Object failure) {
        if (failure instanceof Throwable) {
            return (Throwable) failure;
        }
        return new IllegalStateException(String.valueOf(failure));
    }
}
