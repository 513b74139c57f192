/*
 * Callbacks for a drawable being shown, hidden or changed; each has an empty default, so
 * implementers override only the ones they need.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public interface DrawableListener {
	default void onDrawableShown(final Drawable drawable) {
	}

	default void onDrawableHidden(final Drawable drawable) {
	}

	default void onDrawableChanged(final Drawable drawable) {
	}
}
