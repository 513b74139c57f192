/*
 * Shows a progress bar that keeps its normal indeterminate drawable while system animations are
 * on, and otherwise swaps in a static icon tinted with a single color. The tint is looked up once,
 * from the indeterminate tint list or else the theme accent, and kept in tintColor for later
 * swaps. Animation state is re-read from system settings on every check.
 */
package com.elrefen.ui.common.component.feedback;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.provider.Settings;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import unnamed.AttrIds;
import unnamed.DrawableIds;
import unnamed.ExecutorFactory;
import unnamed.ThemeColorKt;

public class ProgressoBar extends ProgressBar {
    /**
     * Cached tint, where -1 means not yet resolved; an opaque white tint also equals -1, so it is
     * looked up again on each call.
     */
    public int tintColor;

    public ProgressoBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // -1 is only a placeholder; setIndeterminateDrawable replaces it when it runs with
        // animations off, here or later.
        tintColor = -1;

        if (!isAnimationEnabled()) {
            // Re-applying the current drawable goes through the override below, which resolves
            // the tint and replaces it with the tinted static icon.
            setIndeterminateDrawable(getIndeterminateDrawable());
        }
    }

    private int getDefaultTintColor() {
        return ThemeColorKt.resolveThemeColor(getContext(), AttrIds.colorAccent);
    }

    @Override
    public void setIndeterminateDrawable(Drawable d) {
        if (isAnimationEnabled()) {
            super.setIndeterminateDrawable(d);
        } else {
            Drawable originalDrawable = ExecutorFactory.getDrawable(
                    getContext(),
                    DrawableIds.icn_alternative_progress_bar
            );
            // The tint is resolved only once, and the view's tint list takes precedence over the
            // theme accent.
            if (tintColor == -1) {
                if (getIndeterminateTintList() != null) {
                    tintColor = getIndeterminateTintList().getDefaultColor();
                } else {
                    tintColor = getDefaultTintColor();
                }
            }
            if (originalDrawable != null) {
                // SRC_ATOP keeps the icon's alpha shape and paints its visible pixels in
                // tintColor.
                originalDrawable.setColorFilter(new PorterDuffColorFilter(
                                tintColor,
                                PorterDuff.Mode.SRC_ATOP
                        )
                );
            }

            // If the icon could not be loaded, null is passed on unchanged.
            super.setIndeterminateDrawable(originalDrawable);
        }
    }

    public final boolean isAnimationEnabled() {
        final ContentResolver cr = getContext().getContentResolver();
        // A missing setting defaults to 1 and counts as enabled; animation is on only when both
        // scales are nonzero.
        final boolean enabledForOldDevices =
                Settings.System.getFloat(cr, Settings.System.ANIMATOR_DURATION_SCALE, 1) != 0.0f;
        final boolean enabledForNewDevices =
                Settings.System.getFloat(cr, Settings.System.TRANSITION_ANIMATION_SCALE, 1) != 0.0f;

        return enabledForNewDevices && enabledForOldDevices;
    }
}
