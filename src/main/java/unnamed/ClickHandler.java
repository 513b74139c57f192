package unnamed;

import android.view.View;

import com.elrefen.messenger.ui.fragment.WebNavigationFragment;

/**
 * One click listener for several targets; kind chooses which cast and action run.
 */
public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object target;

    /** Receives the clicks of a binding's views. */
    public interface Listener {
        void onClicked(int sourceId);
    }

    public ClickHandler(Listener listener) {
        this(listener, 2);
    }

    public ClickHandler(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // Kind 0 is the handle of the account switcher sheet, a dialog.
                ((android.app.Dialog) this.target).dismiss();
                return;
            case 2:
                ((Listener) this.target).onClicked(0);
                return;
            default:
                // Every other kind forwards the click to the web navigation fragment.
                ((WebNavigationFragment) this.target).onRetryButtonClicked(view);
                return;
        }
    }
}
