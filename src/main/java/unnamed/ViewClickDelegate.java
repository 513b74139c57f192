/*
 * Click listener that reports every click to its handler as onClicked(1), whichever view was
 * clicked.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public final class ViewClickDelegate implements View.OnClickListener {
    public final ViewDataBinding binding;

    public ViewClickDelegate(ClickHandler clickHandler) {
        // The handler must also be a ViewDataBinding, or this cast throws ClassCastException.
        this.binding = (ViewDataBinding) clickHandler;
    }

    @Override
    public final void onClick(View view) {
        ClickHandler clickHandler = (ClickHandler) this.binding;
        clickHandler.onClicked(1);
    }

    public interface ClickHandler {
        void onClicked(int i);
    }
}
