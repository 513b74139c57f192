/*
 * One wrapper serves three callback interfaces. Each method casts the same wrapped object to a
 * different type, so only the method that matches what was passed in can work, and the others fail
 * with ClassCastException.
 */
package unnamed;

import com.elrefen.apiclient.core.highway.capabilities.AppEventsStatus;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionWrapper implements io.reactivex.functions.Function, zt6, xc3 {
    public final Object wrapped;

    public FunctionWrapper(Object obj) {
        this.wrapped = obj;
    }

    @Override
    public Object apply(Object obj) {
        try {
            ViewModel2 viewModel2 = (ViewModel2) this.wrapped;
            Throwable th = (Throwable) obj;
            Intrinsics.checkNotNullParameter(th, "it");
            viewModel2.getClass();
            // Connection and service failures become fixed error states; any other throwable is
            // rethrown unchanged through sneakyThrow, so checked exceptions escape an apply that
            // declares none.
            if (th instanceof ConnectionErrorException) {
                return ViewModel2.State.Error.Connection.INSTANCE;
            }
            if (!(th instanceof ServiceErrorException)) {
                throw th;
            }
            return ViewModel2.State.Error.Service.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public boolean test(Object obj) {
        FilterLambda predicate = (FilterLambda) this.wrapped;
        Intrinsics.checkNotNullParameter(obj, "p0");
        // A null result from the predicate fails when it is unboxed to boolean.
        return (Boolean) predicate.invoke(obj);
    }

    @Override
    public Object apply(Object p0, Object p1) {
        AppEventsStatusMapper mapper = (AppEventsStatusMapper) this.wrapped;
        Intrinsics.checkNotNullParameter(p0, "p0");
        Intrinsics.checkNotNullParameter(p1, "p1");
        return (AppEventsStatus) mapper.invoke(p0, p1);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as is and never
        // wrapped.
        throw (T) thrown;
    }
}
