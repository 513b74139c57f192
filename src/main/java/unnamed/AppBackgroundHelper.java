/*
 * Keeps a view's background tint in line with three sources: the view's own platform background
 * tint, a support tint set through the setters, and an internal tint looked up from the background
 * resource id. Each setter and loadFromAttributes records its input in a TintInfo and then calls
 * applyBackgroundTint, which picks one source and tints the current background drawable. The tint
 * lists for a resource come from the shared DrawableManagerHolder, read while holding its monitor.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.view.ViewCompat;

public final class AppBackgroundHelper {
    /**
     * Support tint filled by setSupportBackgroundTintList and setSupportBackgroundTintMode; it
     * stays null until one of them runs, so both getters return null before that.
     */
    public TintInfo backgroundTintInfo;
    public final View view;
    public final DrawableManagerHolder drawableManager = DrawableManagerHolder.getInstance();
    /**
     * -1 means no background resource is known; clearBackgroundResource puts it back to -1.
     */
    public int backgroundResId = -1;
    /**
     * Tint list the resource manager gives for backgroundResId; null when that resource has none.
     */
    public TintInfo internalBackgroundTint;
    /**
     * Scratch TintInfo kept between calls so applyBackgroundTint does not allocate on every pass.
     */
    public TintInfo tmpInfo;

    public AppBackgroundHelper(View view) {
        this.view = view;
    }

    /**
     * Precedence: when an internal tint exists and the view has its own platform tint list or
     * mode, that platform tint wins; otherwise the support tint is used, and only when that is
     * also null the internal tint. For example, internal red plus support blue and no platform
     * tint gives blue.
     */
    public final void applyBackgroundTint() {
        View view = this.view;
        Drawable originalBackground = view.getBackground();
        // A view with no background has nothing to tint, and no tint state is changed.
        if (originalBackground == null) {
            return;
        }
        if (this.internalBackgroundTint != null) {
            if (this.tmpInfo == null) {
                this.tmpInfo = new TintInfo();
            }
            TintInfo info = this.tmpInfo;
            // All four fields are cleared first, so a list or mode left from an earlier pass
            // cannot count as set this time.
            info.mTintList = null;
            info.mHasTintList = false;
            info.mTintMode = null;
            info.mHasTintMode = false;
            ColorStateList originalTintList = ViewCompat.Api21Impl.getBackgroundTintList(view);
            if (originalTintList != null) {
                info.mHasTintList = true;
                info.mTintList = originalTintList;
            }
            PorterDuff.Mode originalTintMode = ViewCompat.Api21Impl.getBackgroundTintMode(view);
            if (originalTintMode != null) {
                info.mHasTintMode = true;
                info.mTintMode = originalTintMode;
            }
            // Neither platform value is set, so control falls through to the support and internal
            // tints.
            if (info.mHasTintList || info.mHasTintMode) {
                DrawableManagerHolder.tintDrawable(originalBackground, info, view.getDrawableState());
                return;
            }
        }
        TintInfo info2 = this.backgroundTintInfo;
        if (info2 != null) {
            DrawableManagerHolder.tintDrawable(originalBackground, info2, view.getDrawableState());
            return;
        }
        TintInfo info3 = this.internalBackgroundTint;
        if (info3 != null) {
            DrawableManagerHolder.tintDrawable(originalBackground, info3, view.getDrawableState());
        }
    }

    public final ColorStateList getSupportBackgroundTintList() {
        TintInfo tintInfo = this.backgroundTintInfo;
        if (tintInfo != null) {
            return tintInfo.mTintList;
        }
        return null;
    }

    public final PorterDuff.Mode getSupportBackgroundTintMode() {
        TintInfo tintInfo = this.backgroundTintInfo;
        if (tintInfo != null) {
            return tintInfo.mTintMode;
        }
        return null;
    }

    public final void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        View view = this.view;
        TypedArrayWrapper a = TypedArrayWrapper.obtain(view.getContext(), attrs, Styleable.ViewBackgroundHelper, defStyleAttr);
        TypedArray typedArray = a.typedArray;
        // Stores the resolved attribute data on the view for layout inspection, before the values
        // are read.
        ViewCompat.saveAttributeDataForStyleable(this.view, view.getContext(), Styleable.ViewBackgroundHelper, attrs, a.typedArray, defStyleAttr);
        try {
            if (typedArray.hasValue(Styleable.ViewBackgroundHelper_android_background)) {
                int background = typedArray.getResourceId(Styleable.ViewBackgroundHelper_android_background, -1);
                this.backgroundResId = background;
                DrawableManagerHolder drawableManagerHolder = this.drawableManager;
                Context context = view.getContext();
                int resId = this.backgroundResId;
                ColorStateList tint;
                // Tint lookups go through the shared manager under its lock; setBackgroundResource
                // uses the same lock.
                synchronized (drawableManagerHolder) {
                    tint = drawableManagerHolder.resourceManager.getTintList(context, resId);
                }
                if (tint != null) {
                    // setInternalBackgroundTint also applies the tint at once, while the
                    // attributes are still being read.
                    setInternalBackgroundTint(tint);
                }
            }
            if (typedArray.hasValue(Styleable.ViewBackgroundHelper_backgroundTint)) {
                ViewCompat.Api21Impl.setBackgroundTintList(view, a.getColorStateList(Styleable.ViewBackgroundHelper_backgroundTint));
            }
            if (typedArray.hasValue(Styleable.ViewBackgroundHelper_backgroundTintMode)) {
                // Reads the raw enum with -1 when the value cannot be read, and gives
                // parseTintMode null as the default mode.
                ViewCompat.Api21Impl.setBackgroundTintMode(view, TintModeUtils.parseTintMode(typedArray.getInt(Styleable.ViewBackgroundHelper_backgroundTintMode, -1), null));
            }
        } finally {
            // The typed array is recycled in finally, so it is released even when a lookup throws.
            a.recycle();
        }
    }

    public final void clearBackgroundResource() {
        this.backgroundResId = -1;
        // setInternalBackgroundTint already calls applyBackgroundTint, so the tint is applied once
        // there and again on the next line.
        setInternalBackgroundTint(null);
        applyBackgroundTint();
    }

    public final void setBackgroundResource(int resId) {
        this.backgroundResId = resId;
        DrawableManagerHolder drawableManagerHolder = this.drawableManager;
        ColorStateList tint;
        // With no drawable manager the tint is null, which drops any internal tint left from an
        // earlier resource.
        if (drawableManagerHolder != null) {
            Context context = this.view.getContext();
            synchronized (drawableManagerHolder) {
                tint = drawableManagerHolder.resourceManager.getTintList(context, resId);
            }
        } else {
            tint = null;
        }
        setInternalBackgroundTint(tint);
        applyBackgroundTint();
    }

    public final void setInternalBackgroundTint(ColorStateList tint) {
        if (tint != null) {
            if (this.internalBackgroundTint == null) {
                this.internalBackgroundTint = new TintInfo();
            }
            TintInfo tintInfo = this.internalBackgroundTint;
            tintInfo.mTintList = tint;
            tintInfo.mHasTintList = true;
        } else {
            // A null tint drops the whole internal TintInfo, not only its list.
            this.internalBackgroundTint = null;
        }
        applyBackgroundTint();
    }

    public final void setSupportBackgroundTintList(ColorStateList tint) {
        if (this.backgroundTintInfo == null) {
            this.backgroundTintInfo = new TintInfo();
        }
        TintInfo tintInfo = this.backgroundTintInfo;
        tintInfo.mTintList = tint;
        // The flag is set even when tint is null, so a null list still counts as given.
        tintInfo.mHasTintList = true;
        applyBackgroundTint();
    }

    public final void setSupportBackgroundTintMode(PorterDuff.Mode tintMode) {
        if (this.backgroundTintInfo == null) {
            this.backgroundTintInfo = new TintInfo();
        }
        TintInfo tintInfo = this.backgroundTintInfo;
        tintInfo.mTintMode = tintMode;
        tintInfo.mHasTintMode = true;
        applyBackgroundTint();
    }
}
