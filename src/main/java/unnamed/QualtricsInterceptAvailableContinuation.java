package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.elrefen.core.adapter.web.IsQualtricsInterceptAvailableForUserAdapter", f = "IsQualtricsInterceptAvailableForUserAdapter.kt", l = 15, m = "invoke")
public final class QualtricsInterceptAvailableContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final /* synthetic */ QualtricsInterceptAvailabilityAdapter adapter;

    public QualtricsInterceptAvailableContinuation(QualtricsInterceptAvailabilityAdapter qualtricsInterceptAvailabilityAdapter, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.adapter = qualtricsInterceptAvailabilityAdapter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells checkAvailability that this is a resume of this continuation
        // rather than a new call, following the Kotlin coroutine convention.
        this.label |= Integer.MIN_VALUE;
        return this.adapter.checkAvailability(null, this);
    }
}
