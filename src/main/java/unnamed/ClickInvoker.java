/*
 * Adapts a Kotlin no-argument function to a click listener: each click invokes the function and
 * ignores which view was clicked.
 */
package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class ClickInvoker implements View.OnClickListener {
    public final Function0 action;

    public ClickInvoker(Function0 function0) {
        this.action = function0;
    }

    @Override
    public final void onClick(View view) {
        this.action.invoke();
    }
}
