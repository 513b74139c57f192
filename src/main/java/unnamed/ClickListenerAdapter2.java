/*
 * Forwards a click to a callback, passing the item position captured at construction.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public final class ClickListenerAdapter2 implements View.OnClickListener {
    public final ViewDataBinding binding;
    public final int position;

    public interface ItemClickCallback {
        void onItemClicked(int i);
    }

    public ClickListenerAdapter2(ItemClickCallback itemClickCallback, int i) {
        // The callback is kept in a ViewDataBinding field, so it must also be a ViewDataBinding or
        // this cast throws.
        this.binding = (ViewDataBinding) itemClickCallback;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        ((ItemClickCallback) this.binding).onItemClicked(this.position);
    }
}
