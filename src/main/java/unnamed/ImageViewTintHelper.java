/*
 * Applies AppCompat image source and tint attributes to a wrapped ImageView. loadFromAttributes
 * runs once with the inflation attributes: it loads srcCompat only into a view that has no
 * drawable yet and passes any tint and tint mode to the view. applySupportImageTint can be called
 * later to re-tint the current drawable with the stored tintInfo against the view's current
 * drawable state.
 */
package unnamed;

import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public final class ImageViewTintHelper {
    public int tintMode = 0;
    public TintSettings tintInfo;
    public final ImageView view;

    public ImageViewTintHelper(ImageView imageView) {
        this.view = imageView;
    }

    /**
     * Nothing is tinted when the drawable or tintInfo is null; the drawable is made mutable first
     * so tinting does not touch other users of the same drawable.
     */
    public final void applySupportImageTint() {
        ImageView imageView = this.view;
        Drawable drawable = imageView.getDrawable();
        if (drawable != null) {
            DrawableTintUtils.ensureMutable(drawable);
        }
        if (drawable != null) {
            TintSettings tintInfo = this.tintInfo;
            if (tintInfo != null) {
                DrawableCache.applyTint(drawable, tintInfo, imageView.getDrawableState());
            }
        }
    }

    public final void loadFromAttributes(AttributeSet attributeSet, int i) {
        // Attributes are resolved using the given default style attribute i; the finally block
        // recycles the wrapper even when loading throws.
        TypedArrayWrapper attrs = TypedArrayWrapper.obtain(this.view.getContext(), attributeSet, R.styleable.AppCompatImageView, i);
        ImageView view = this.view;
        TypedArray typedArray = attrs.typedArray;
        androidx.core.view.ViewCompat.saveAttributeDataForStyleable(view, this.view.getContext(), R.styleable.AppCompatImageView, attributeSet, typedArray, i);
        try {
            Drawable drawable = view.getDrawable();
            if (drawable == null) {
                // srcCompat only fills an empty view. The value -1 marks the attribute as absent,
                // so without it the drawable stays null and no tinting setup follows for it.
                int resourceId = typedArray.getResourceId(R.styleable.AppCompatImageView_srcCompat, -1);
                if (resourceId != -1) {
                    drawable = CompatResources.loadDrawable(view.getContext(), resourceId);
                    if (drawable != null) {
                        view.setImageDrawable(drawable);
                    }
                }
            }
            if (drawable != null) {
                DrawableTintUtils.ensureMutable(drawable);
            }
            int tintAttr = R.styleable.AppCompatImageView_tint;
            // Tint list and tint mode are set only when the attributes contain them, so a style
            // without them keeps the view's existing tint.
            if (typedArray.hasValue(tintAttr)) {
                view.setImageTintList(attrs.getColorStateList(tintAttr));
            }
            int tintModeAttr = R.styleable.AppCompatImageView_tintMode;
            if (typedArray.hasValue(tintModeAttr)) {
                view.setImageTintMode(DrawableTintUtils.parseTintMode(typedArray.getInt(tintModeAttr, -1), null));
            }
        } finally {
            attrs.recycle();
        }
    }
}
