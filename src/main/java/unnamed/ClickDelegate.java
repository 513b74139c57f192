/*
 * Click listener that forwards every click to the callback given at construction, always passing 1
 * as the action id.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public final class ClickDelegate implements View.OnClickListener {

    public final ViewDataBinding target;

    public interface ClickCallback {
        void onAction(int i);
    }

    public ClickDelegate(ClickCallback clickCallback) {
        // The callback is stored as a ViewDataBinding, so a callback that is not also a binding
        // throws ClassCastException here.
        this.target = (ViewDataBinding) clickCallback;
    }

    @Override
    public final void onClick(View view) {
        ((ClickCallback) this.target).onAction(1);
    }
}
