/*
 * Image button that adds support background and image tinting through two helpers. Tint setters
 * store state in a helper and reapply it, and image changes and drawable-state changes reapply the
 * image tint. Most overrides check the helpers for null because they can run from the superclass
 * constructor, before the helper fields are assigned. After setImageLevel sets levelFixed,
 * setImageDrawable no longer saves or restores drawable levels.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageButton;
import android.widget.ImageView;

public class TintImageButton extends ImageButton {
    public final AppBackgroundHelper backgroundTintHelper;
    public final ImageViewTintHelper imageTintHelper;
    /**
     * Starts false, becomes true once setImageLevel is called, and is never cleared in this class.
     */
    public boolean levelFixed;

    public TintImageButton(Context context, AttributeSet attrs) {
        this(context, attrs, ResAttrs.imageButtonStyle);
    }

    public TintImageButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(ensureResourcesCompatible(context), attrs, defStyleAttr);
        // Assigned after super returns, so it replaces any value set during superclass
        // construction.
        this.levelFixed = false;
        // The theme check runs before the helpers exist. Each helper is then created, stored, and
        // loads the XML attributes with the same defStyleAttr.
        ThemeCompatChecker.checkTheme(getContext(), this);
        AppBackgroundHelper appBackgroundHelper = new AppBackgroundHelper(this);
        this.backgroundTintHelper = appBackgroundHelper;
        appBackgroundHelper.loadFromAttributes(attrs, defStyleAttr);
        ImageViewTintHelper imageViewTintHelper = new ImageViewTintHelper(this);
        this.imageTintHelper = imageViewTintHelper;
        imageViewTintHelper.loadFromAttributes(attrs, defStyleAttr);
    }

    // Verifies the context before the superclass constructor receives it
    private static Context ensureResourcesCompatible(Context context) {
        ContextVerifier.verify(context);
        return context;
    }

    @Override // android.view.View
    public final void drawableStateChanged() {
        // Super runs first so the drawable state is updated before the background and image tints
        // are reapplied.
        super.drawableStateChanged();
        AppBackgroundHelper appBackgroundHelper = this.backgroundTintHelper;
        if (appBackgroundHelper != null) {
            appBackgroundHelper.applyBackgroundTint();
        }
        ImageViewTintHelper imageViewTintHelper = this.imageTintHelper;
        if (imageViewTintHelper != null) {
            imageViewTintHelper.applySupportImageTint();
        }
    }

    public void setSupportBackgroundTintList(ColorStateList tint) {
        AppBackgroundHelper appBackgroundHelper = this.backgroundTintHelper;
        if (appBackgroundHelper != null) {
            appBackgroundHelper.setSupportBackgroundTintList(tint);
        }
    }

    public ColorStateList getSupportBackgroundTintList() {
        AppBackgroundHelper appBackgroundHelper = this.backgroundTintHelper;
        if (appBackgroundHelper != null) {
            return appBackgroundHelper.getSupportBackgroundTintList();
        }
        return null;
    }

    public void setSupportBackgroundTintMode(PorterDuff.Mode tintMode) {
        AppBackgroundHelper appBackgroundHelper = this.backgroundTintHelper;
        if (appBackgroundHelper != null) {
            appBackgroundHelper.setSupportBackgroundTintMode(tintMode);
        }
    }

    public PorterDuff.Mode getSupportBackgroundTintMode() {
        AppBackgroundHelper appBackgroundHelper = this.backgroundTintHelper;
        if (appBackgroundHelper != null) {
            return appBackgroundHelper.getSupportBackgroundTintMode();
        }
        return null;
    }

    @Override // android.view.View
    public void setBackgroundResource(int resId) {
        // The view's own background is set first, then the helper is given the resource id.
        super.setBackgroundResource(resId);
        AppBackgroundHelper appBackgroundHelper = this.backgroundTintHelper;
        if (appBackgroundHelper != null) {
            appBackgroundHelper.setBackgroundResource(resId);
        }
    }

    @Override // android.view.View
    public void setBackgroundDrawable(Drawable background) {
        // A drawable set directly has no resource id, so the helper's stored resource is cleared.
        super.setBackgroundDrawable(background);
        AppBackgroundHelper appBackgroundHelper = this.backgroundTintHelper;
        if (appBackgroundHelper != null) {
            appBackgroundHelper.clearBackgroundResource();
        }
    }

    @Override // android.view.View
    public final boolean hasOverlappingRendering() {
        // Reports no overlapping rendering while the background is a RippleDrawable; otherwise it
        // defers to the superclass.
        return !(this.imageTintHelper.view.getBackground() instanceof RippleDrawable) && super.hasOverlappingRendering();
    }

    public void setSupportImageTintList(ColorStateList tint) {
        ImageViewTintHelper imageViewTintHelper = this.imageTintHelper;
        if (imageViewTintHelper != null) {
            // The tint info is created on the first set, so the getters return null until then.
            if (imageViewTintHelper.tintInfo == null) {
                imageViewTintHelper.tintInfo = new ImageTintInfo();
            }
            ImageTintInfo tintInfo = imageViewTintHelper.tintInfo;
            tintInfo.tintList = tint;
            // The flag marks that a tint list was set explicitly, even when tint is null.
            tintInfo.hasTintList = true;
            imageViewTintHelper.applySupportImageTint();
        }
    }

    public ColorStateList getSupportImageTintList() {
        ImageTintInfo tintInfo;
        ImageViewTintHelper imageViewTintHelper = this.imageTintHelper;
        if (imageViewTintHelper == null || (tintInfo = imageViewTintHelper.tintInfo) == null) {
            return null;
        }
        return tintInfo.tintList;
    }

    public void setSupportImageTintMode(PorterDuff.Mode tintMode) {
        ImageViewTintHelper imageViewTintHelper = this.imageTintHelper;
        if (imageViewTintHelper != null) {
            if (imageViewTintHelper.tintInfo == null) {
                imageViewTintHelper.tintInfo = new ImageTintInfo();
            }
            ImageTintInfo tintInfo = imageViewTintHelper.tintInfo;
            // The mode is recorded with its own flag, independent of the tint list.
            tintInfo.tintMode = tintMode;
            tintInfo.hasTintMode = true;
            imageViewTintHelper.applySupportImageTint();
        }
    }

    public PorterDuff.Mode getSupportImageTintMode() {
        ImageTintInfo tintInfo;
        ImageViewTintHelper imageViewTintHelper = this.imageTintHelper;
        if (imageViewTintHelper == null || (tintInfo = imageViewTintHelper.tintInfo) == null) {
            return null;
        }
        return tintInfo.tintMode;
    }

    @Override // android.widget.ImageView
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        ImageViewTintHelper imageViewTintHelper = this.imageTintHelper;
        if (imageViewTintHelper != null) {
            imageViewTintHelper.applySupportImageTint();
        }
    }

    @Override // android.widget.ImageView
    public void setImageResource(int resId) {
        ImageViewTintHelper imageViewTintHelper = this.imageTintHelper;
        ImageView imageView = imageViewTintHelper.view;
        // Resolves the drawable through ExecutorFactory rather than super. Id 0 clears the image,
        // and a loaded drawable is passed to DrawableFixer before it is displayed.
        if (resId != 0) {
            Drawable drawable = ExecutorFactory.loadDrawable(imageView.getContext(), resId);
            if (drawable != null) {
                DrawableFixer.fix(drawable);
            }
            imageView.setImageDrawable(drawable);
        } else {
            imageView.setImageDrawable(null);
        }
        // Reapplied after the drawable changes, so the tint targets the new drawable.
        imageViewTintHelper.applySupportImageTint();
    }

    @Override // android.widget.ImageView
    public void setImageURI(Uri uri) {
        super.setImageURI(uri);
        ImageViewTintHelper imageViewTintHelper = this.imageTintHelper;
        if (imageViewTintHelper != null) {
            imageViewTintHelper.applySupportImageTint();
        }
    }

    @Override // android.widget.ImageView
    public void setImageDrawable(Drawable drawable) {
        ImageViewTintHelper imageViewTintHelper = this.imageTintHelper;
        // Before super replaces the drawable, the incoming drawable's level is saved, unless
        // setImageLevel has fixed the level.
        if (imageViewTintHelper != null && drawable != null && !this.levelFixed) {
            imageViewTintHelper.drawableLevel = drawable.getLevel();
        }
        super.setImageDrawable(drawable);
        if (imageViewTintHelper != null) {
            imageViewTintHelper.applySupportImageTint();
            // After super, the saved level is pushed onto the view's current drawable; with
            // levelFixed set or no drawable, it stops here.
            if (this.levelFixed || imageViewTintHelper.view.getDrawable() == null) {
                return;
            }
            imageViewTintHelper.view.getDrawable().setLevel(imageViewTintHelper.drawableLevel);
        }
    }

    @Override // android.widget.ImageView
    public void setImageLevel(int level) {
        super.setImageLevel(level);
        // Marks the level as chosen by the caller, so later setImageDrawable calls leave drawable
        // levels alone.
        this.levelFixed = true;
    }
}
