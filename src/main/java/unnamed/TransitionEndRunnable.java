/*
 * Runnable that calls endViewTransition on the container for the stored view, then passes the
 * owner to a method reached through the owner's own fields. The container and owner must be
 * non-null.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;

public final class TransitionEndRunnable implements Runnable {
    public final ViewGroup container;
    public final androidx.fragment.app.c.a owner;
    public final View view;

    public TransitionEndRunnable(ViewGroup viewGroup, View view, androidx.fragment.app.c.a aVar) {
        this.container = viewGroup;
        this.view = view;
        this.owner = aVar;
    }

    @Override
    public final void run() {
        ViewGroup viewGroup = this.container;
        Intrinsics.checkNotNullParameter(viewGroup, "$container");
        androidx.fragment.app.c.a aVar = this.owner;
        Intrinsics.checkNotNullParameter(aVar, "this$0");
        viewGroup.endViewTransition(this.view);
        aVar.c.a_3.c(aVar);
    }
}
