package unnamed;

import android.view.View;

/**
 * Passes a tap on the media header card, with the section the card shows, to the listener.
 */
public final class MediaHeaderClickListener implements View.OnClickListener {
    public final BaseCardBinding binding;
    public final ModelStore listener;

    public MediaHeaderClickListener(BaseCardBinding binding, ModelStore listener) {
        this.binding = binding;
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        this.listener.onMediaHeaderClicked(this.binding.mItem);
    }
}
