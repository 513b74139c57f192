/*
 * Effect that shares one insets listener per owner across many callers, installing it on the view
 * only for the first user and counting every use, then handing back a disposer tied to the same
 * owner and view.
 */
package unnamed;

import android.view.View;

import java.util.WeakHashMap;

import kotlin.jvm.functions.Function1;

public final class ViewInsetsEffect extends LambdaBase implements Function1 {

    public final InsetsState owner;
    public final View view;

    public ViewInsetsEffect(InsetsState owner, View view) {
        super(1);
        this.owner = owner;
        this.view = view;
    }

    @Override
    public final Object invoke(Object obj) {
        EffectScope scope = (EffectScope) obj;
        InsetsState owner = this.owner;
        InsetsListener listener = owner.insetsListener;
        View view = this.view;
        int i = owner.accessCount;

        // With a zero count the listener is attached for applied insets, attach-state changes and
        // insets animation; later calls skip this and only raise the count.
        if (i == 0) {
            WeakHashMap weakHashMap = androidx.core.view.ViewCompat.sViewPropertyAnimatorMap;
            androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(view, listener);
            // Insets are requested immediately only when the view is already attached.
            if (view.isAttachedToWindow()) {
                view.requestApplyInsets();
            }
            view.addOnAttachStateChangeListener(listener);
            androidx.core.view.ViewCompat.setWindowInsetsAnimationCallback(view, listener);
        }
        InsetsState owner2 = this.owner;
        owner2.accessCount++;
        return new InsetsDisposer(owner2, view);

    }


}
