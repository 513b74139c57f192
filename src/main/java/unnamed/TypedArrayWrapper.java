/*
 * Wraps a TypedArray of styled attributes and resolves its entries by attribute index, first
 * trying to look up a referenced resource id through helper classes and then falling back to the
 * array's own getters. obtain builds a wrapper from an attribute set, and callers read colours,
 * drawables or fonts and then call recycle, after which the wrapper must not be read. cachedValue
 * is created on the first font request and reused by later ones.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;

public final class TypedArrayWrapper {
    public TypedValue cachedValue;
    public final Context context;
    public final TypedArray typedArray;

    public TypedArrayWrapper(Context context, TypedArray typedArray) {
        this.context = context;
        this.typedArray = typedArray;
    }

    /**
     * The default style resource is always 0, so only the attribute set and the default style
     * attribute i supply values.
     */
    public static TypedArrayWrapper obtain(Context context, AttributeSet attributeSet, int[] iArr, int i) {
        return new TypedArrayWrapper(context, context.obtainStyledAttributes(attributeSet, iArr, i, 0));
    }

    public final ColorStateList getColorStateList(int i) {
        int resourceId;
        TypedArray typedArray = this.typedArray;
        // The array's own getter is used when the attribute is unset, is not a resource reference
        // (id 0), or the helper returns null.
        if (typedArray.hasValue(i) && (resourceId = typedArray.getResourceId(i, 0)) != 0) {
            ColorStateList colorStateList = ReceiverRegistry.getColorStateList(this.context, resourceId);
            if (colorStateList != null) {
                return colorStateList;
            }
        }
        return typedArray.getColorStateList(i);
    }

    public final Drawable getDrawable(int i) {
        int resourceId;
        TypedArray typedArray = this.typedArray;
        // Unlike the colour path, a null from ExecutorFactory is returned as is, with no fallback.
        if (typedArray.hasValue(i) && (resourceId = typedArray.getResourceId(i, 0)) != 0) {
            return ExecutorFactory.getDrawable(this.context, resourceId);
        }
        return typedArray.getDrawable(i);
    }

    /**
     * Returns null when the attribute is unset or is not a resource reference, and otherwise looks
     * the id up while holding the shared DrawableCache's lock.
     */
    public final Drawable getCachedDrawable(int i) {
        Drawable drawable;
        if (this.typedArray.hasValue(i)) {
            int resourceId = this.typedArray.getResourceId(i, 0);
            if (resourceId != 0) {
                DrawableCache drawableCache = DrawableCache.get();
                Context context = this.context;
                synchronized (drawableCache) {
                    drawable = drawableCache.resourceManager.getDrawable(context, resourceId, true);
                }
                return drawable;
            }
            return null;
        }
        return null;
    }

    public final Typeface getFont(int i, int i2, FontRequestCallback fontRequestCallback) {
        int resourceId = this.typedArray.getResourceId(i, 0);
        if (resourceId == 0) {
            return null;
        }
        if (this.cachedValue == null) {
            this.cachedValue = new TypedValue();
        }
        TypedValue typedValue = this.cachedValue;
        ThreadLocal<TypedValue> threadLocal = FontResources.typedValueCache;
        Context context = this.context;
        // A restricted context gives null instead of a font.
        if (context.isRestricted()) {
            return null;
        }
        return FontResources.loadFont(context, resourceId, typedValue, i2, fontRequestCallback, true, false);
    }

    public final void recycle() {
        this.typedArray.recycle();
    }
}
