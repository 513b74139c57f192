/*
 * MultiAutoCompleteTextView that adds support tinting, a styled drop-down background and wrapping
 * of its key listener and input connection through three helper objects a, d and g. The
 * constructor reads the popupBackground attribute, then creates each helper and lets it read the
 * same attributes and default style. Later view callbacks, such as drawable state changes,
 * background and compound drawable setters and text appearance changes, first run the superclass
 * code and then forward to the matching helper.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.method.KeyListener;
import android.text.method.NumberKeyListener;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.MultiAutoCompleteTextView;

public final class wv extends MultiAutoCompleteTextView {
    /**
     * Attribute array read in the constructor, so index 0 of the result is popupBackground.
     */
    public static final int[] h = {android.R.attr.popupBackground};
    public final ou a;
    public final ew d;
    public final ov g;

    public wv(Context context, AttributeSet attrs) {
        // The context goes through n29.a before the superclass sees it; since super must come
        // first, defStyleAttr is only assigned afterwards.
        super(n29.a(context), attrs, p37.autoCompleteTextViewStyle);
        int defStyleAttr = p37.autoCompleteTextViewStyle;
        a19.a(this.getContext(), this);
        q29 tintArray = q29.e(this.getContext(), attrs, h, defStyleAttr);
        // A drop-down background is set only when the attribute is present; otherwise the
        // superclass default stays.
        if (tintArray.b.hasValue(0)) {
            this.setDropDownBackgroundDrawable(tintArray.b(0));
        }

        tintArray.f();
        this.a = new ou(this);
        this.a.d(attrs, defStyleAttr);
        this.d = new ew(this);
        this.d.f(attrs, defStyleAttr);
        this.d.b();
        this.g = new ov(this);
        this.g.c(attrs, defStyleAttr);
        // Number key listeners are kept unchanged; any other listener goes through g.a, and only
        // if a different listener comes back is it installed.
        KeyListener keyListener = this.getKeyListener();
        if (!(keyListener instanceof NumberKeyListener)) {
            // TextView's setKeyListener can change these flags and the input type, so they are
            // captured first and restored after; setRawInputType restores the type without
            // replacing the new listener.
            boolean focusable = this.isFocusable();
            boolean clickable = this.isClickable();
            boolean longClickable = this.isLongClickable();
            int inputType = this.getInputType();
            KeyListener wrappedListener = this.g.a(keyListener);
            if (wrappedListener != keyListener) {
                // super is called so this class's setKeyListener does not wrap the listener a
                // second time.
                super.setKeyListener(wrappedListener);
                this.setRawInputType(inputType);
                this.setFocusable(focusable);
                this.setClickable(clickable);
                this.setLongClickable(longClickable);
            }
        }

    }

    /**
     * The null checks here and in the other overrides cover calls the superclass constructor makes
     * before the helper fields are assigned.
     */
    public void drawableStateChanged() {
        super.drawableStateChanged();
        ou backgroundHelper = this.a;
        if (backgroundHelper != null) {
            backgroundHelper.a();
        }

        ew textHelper = this.d;
        if (textHelper != null) {
            textHelper.b();
        }

    }

    /**
     * Returns null rather than failing while a is still unset.
     */
    public ColorStateList getSupportBackgroundTintList() {
        ou backgroundHelper = this.a;
        return backgroundHelper != null ? backgroundHelper.b() : null;
    }

    public PorterDuff.Mode getSupportBackgroundTintMode() {
        ou backgroundHelper = this.a;
        return backgroundHelper != null ? backgroundHelper.c() : null;
    }

    public ColorStateList getSupportCompoundDrawablesTintList() {
        return this.d.d();
    }

    public PorterDuff.Mode getSupportCompoundDrawablesTintMode() {
        return this.d.e();
    }

    /**
     * The superclass connection is handed to cd7.d with the EditorInfo and this view, then wrapped
     * by g.d, and that result is what the input method receives.
     */
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        InputConnection connection = super.onCreateInputConnection(outAttrs);
        cd7.d(connection, outAttrs, this);
        return this.g.d(connection, outAttrs);
    }

    /**
     * a.e() runs only after the superclass has stored the new drawable.
     */
    public void setBackgroundDrawable(Drawable background) {
        super.setBackgroundDrawable(background);
        ou backgroundHelper = this.a;
        if (backgroundHelper != null) {
            backgroundHelper.e();
        }

    }

    /**
     * The resource id is passed to a.f once the superclass has applied it.
     */
    public void setBackgroundResource(int resId) {
        super.setBackgroundResource(resId);
        ou backgroundHelper = this.a;
        if (backgroundHelper != null) {
            backgroundHelper.f(resId);
        }

    }

    public final void setCompoundDrawables(Drawable left, Drawable top, Drawable right, Drawable bottom) {
        super.setCompoundDrawables(left, top, right, bottom);
        ew textHelper = this.d;
        if (textHelper != null) {
            textHelper.b();
        }

    }

    public final void setCompoundDrawablesRelative(Drawable start, Drawable top, Drawable end, Drawable bottom) {
        super.setCompoundDrawablesRelative(start, top, end, bottom);
        ew textHelper = this.d;
        if (textHelper != null) {
            textHelper.b();
        }

    }

    /**
     * The id is resolved to a Drawable through cp.c and this view's context, then applied like any
     * drawable.
     */
    public void setDropDownBackgroundResource(int resId) {
        Drawable background = cp.c(this.getContext(), resId);
        this.setDropDownBackgroundDrawable(background);
    }

    public void setEmojiCompatEnabled(boolean enabled) {
        this.g.e(enabled);
    }

    /**
     * Listeners set after construction are wrapped by g.a too, matching the constructor.
     */
    public void setKeyListener(KeyListener keyListener) {
        keyListener = this.g.a(keyListener);
        super.setKeyListener(keyListener);
    }

    public void setSupportBackgroundTintList(ColorStateList tint) {
        ou backgroundHelper = this.a;
        if (backgroundHelper != null) {
            backgroundHelper.h(tint);
        }

    }

    public void setSupportBackgroundTintMode(PorterDuff.Mode tintMode) {
        ou backgroundHelper = this.a;
        if (backgroundHelper != null) {
            backgroundHelper.i(tintMode);
        }

    }

    /**
     * The tint is stored in d, then d.b() runs, the same call made after compound drawable or
     * drawable state changes.
     */
    public void setSupportCompoundDrawablesTintList(ColorStateList tint) {
        ew textHelper = this.d;
        textHelper.k(tint);
        textHelper.b();
    }

    public void setSupportCompoundDrawablesTintMode(PorterDuff.Mode tintMode) {
        ew textHelper = this.d;
        textHelper.l(tintMode);
        textHelper.b();
    }

    /**
     * d receives the same context and resource id after the superclass applies the appearance.
     */
    public final void setTextAppearance(Context context, int resId) {
        super.setTextAppearance(context, resId);
        ew textHelper = this.d;
        if (textHelper != null) {
            textHelper.g(context, resId);
        }

    }
}
