/*
 * Click listener fixed to one position at construction. Every click calls the callback's
 * onPositionSelected with that stored position, whichever View was clicked.
 */
package unnamed;

import android.view.View;

public final class PositionClickListener implements View.OnClickListener {
    public final PositionCallback callback;
    public final int position;

    public interface PositionCallback {
        void onPositionSelected(int position);
    }

    public PositionClickListener(PositionCallback positionCallback, int position) {
        this.callback = positionCallback;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.callback.onPositionSelected(this.position);
    }
}
