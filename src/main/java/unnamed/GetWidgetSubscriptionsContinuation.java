/*
 * Holds the state of a GetWidgetSubscriptions call while it is suspended: the widget type, the
 * last result and the resume label. Resuming feeds the result back into the use case's suspend
 * implementation.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import com.elrefen.accountwidget.domain.NativeWidgetType;

@DebugMetadata(c = "com.elrefen.accountwidget.subscriptions.domain.GetWidgetSubscriptions", f = "AccountWidgetSubscriptionUseCases.kt", l = 73, m = "invoke$suspendImpl")
public final class GetWidgetSubscriptionsContinuation extends ContinuationImpl {
    public NativeWidgetType widgetType;
    public Object result;
    public int label;
    public final GetWidgetSubscriptions useCase;

    public GetWidgetSubscriptionsContinuation(GetWidgetSubscriptions getWidgetSubscriptions, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.useCase = getWidgetSubscriptions;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label to mark this entry as a resume. The call then re-enters the
        // implementation with this object as its continuation and passes null and false for the
        // other arguments.
        this.label |= Integer.MIN_VALUE;
        return GetWidgetSubscriptions.invokeSuspendImpl(this.useCase, null, false, this);
    }
}
