/*
 * Shows a drawable over a container: sizes it to the container's drawing rectangle, positions it
 * relative to the anchor, makes it the only item in the container's overlay, then sets the
 * anchor's content description.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewOverlay;
import android.widget.FrameLayout;

public final class OverlayAttachRunnable implements Runnable {

	public final OverlayDrawable drawable;
	public final View anchor;
	public final FrameLayout container;
	public final CharSequence description;

	public OverlayAttachRunnable(OverlayDrawable drawable, View anchor, FrameLayout container, CharSequence description) {
		this.drawable = drawable;
		this.anchor = anchor;
		this.container = container;
		this.description = description;
	}

	@Override
	public final void run() {
		OverlayDrawable drawable = this.drawable;
		View anchor = this.anchor;
		FrameLayout container = this.container;
		CharSequence description = this.description;
		Rect rect = new Rect();
		container.getDrawingRect(rect);
		drawable.setBounds(rect);
		drawable.positionRelativeTo(anchor, container);
		ViewOverlay overlay = container.getOverlay();
		// Clearing first means that running this again replaces the earlier drawable instead of
		// stacking copies.
		overlay.clear();
		overlay.add(drawable);
		anchor.setContentDescription(description);
	}
}
