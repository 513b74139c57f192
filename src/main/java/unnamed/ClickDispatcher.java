/*
 * Sends a view click to one of two handlers, picked by the kind code passed at construction. The
 * target holds the object that handler needs.
 */
package unnamed;

import android.view.View;

import com.lordalin.mistica.feedback.error.LoadErrorFeedbackView;
import com.lordalin.mistica.feedback.popover.PopOverView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        Object obj = this.target;
        // Kind 0 treats the target as a Function1 and calls it with the clicked view. Any other
        // kind treats the target as a PopOverView and passes it to that view's click listener. If
        // the function or listener is null, the click does nothing; a target of the wrong type
        // throws ClassCastException.
        switch (i) {
            case 0:
                Function1 function1 = (Function1) obj;
                int i2 = LoadErrorFeedbackView.h;
                if (function1 != null) {
                    Intrinsics.checkNotNull(view);
                    function1.invoke(view);
                    return;
                }
                return;
            default:
                PopOverView popOverView = (PopOverView) obj;
                PopOverView.PopOverClickListener popOverClickListener = popOverView.r;
                if (popOverClickListener != null) {
                    popOverClickListener.b(popOverView);
                    return;
                }
                return;
        }
    }
}
