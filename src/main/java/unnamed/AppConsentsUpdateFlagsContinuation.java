package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Continuation state for the suspending invoke of AppConsentsUpdateFlags; it carries the resume
 * label and last result back into that call.
 */
@DebugMetadata(c = "com.elrefen.messenger.appconsents.domain.AppConsentsUpdateFlags", f = "AppConsentsUpdateFlags.kt", l = 17, m = "invoke")
public final class AppConsentsUpdateFlagsContinuation extends ContinuationImpl {
    public int label;
    public final AppConsentsUpdateFlags updateFlags;
    public Object result;

    public AppConsentsUpdateFlagsContinuation(AppConsentsUpdateFlags appConsentsUpdateFlags, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.updateFlags = appConsentsUpdateFlags;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks a resume, so invoke reuses this continuation instead of
        // wrapping it in a new one.
        this.label |= Integer.MIN_VALUE;
        return this.updateFlags.invoke(this);
    }
}
