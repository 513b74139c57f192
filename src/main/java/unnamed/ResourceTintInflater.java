/*
 * Supplies tint colors for the built-in widget drawables, keyed by drawable resource id.
 * getTintList picks a ColorStateList per id, building state-based lists from theme attributes
 * where needed. Static helpers look up ids in the grouping arrays, build button tints, build a
 * three-layer rating-bar drawable and apply a color filter. The filter and cache helpers it uses
 * come from DrawableManagerHolder.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;

public final class ResourceTintInflater {
    public final int[] searchTextfieldIcons = {DrawableResources.abc_textfield_search_default_mtrl_alpha, DrawableResources.abc_textfield_default_mtrl_alpha, DrawableResources.abc_ab_share_pack_mtrl_alpha};
    /**
     * Ids in this group are all tinted with the theme's colorControlNormal list in getTintList.
     */
    public final int[] menuActionIcons = {DrawableResources.abc_ic_commit_search_api_mtrl_alpha, DrawableResources.abc_seekbar_tick_mark_material, DrawableResources.abc_ic_menu_share_mtrl_alpha, DrawableResources.abc_ic_menu_copy_mtrl_am_alpha, DrawableResources.abc_ic_menu_cut_mtrl_alpha, DrawableResources.abc_ic_menu_selectall_mtrl_alpha, DrawableResources.abc_ic_menu_paste_mtrl_am_alpha};
    public final int[] textfieldActivatedIcons = {DrawableResources.abc_textfield_activated_mtrl_alpha, DrawableResources.abc_textfield_search_activated_mtrl_alpha, DrawableResources.abc_cab_background_top_mtrl_alpha, DrawableResources.abc_text_cursor_material, DrawableResources.abc_text_select_handle_left_mtrl, DrawableResources.abc_text_select_handle_middle_mtrl, DrawableResources.abc_text_select_handle_right_mtrl};
    public final int[] popupBackgroundIcons = {DrawableResources.abc_popup_background_mtrl_mult, DrawableResources.abc_cab_background_internal_bg, DrawableResources.abc_menu_hardkey_panel_mtrl_mult};
    /**
     * Ids in this group share the abc_tint_default color list.
     */
    public final int[] tabIndicatorIcons = {DrawableResources.abc_tab_indicator_material, DrawableResources.abc_textfield_search_material};
    /**
     * Checkbox and radio drawables, static and animated, share the checkable-button color list.
     */
    public final int[] checkableButtonIcons = {DrawableResources.abc_btn_check_material, DrawableResources.abc_btn_radio_material, DrawableResources.abc_btn_check_material_anim, DrawableResources.abc_btn_radio_material_anim};

    /**
     * Does a linear scan; an empty array gives false.
     */
    public static boolean contains(int[] iArr, int i) {
        for (int i2 : iArr) {
            if (i2 == i) {
                return true;
            }
        }
        return false;
    }

    /**
     * Builds a four-state tint around base color i. A ColorStateList uses the first state set that
     * matches, so disabled is checked first and the empty set comes last as the fallback. Pressed
     * and focused both show colorControlHighlight composited over i. With i = 0 (transparent) the
     * normal state draws nothing, and the pressed and focused states show only the highlight.
     */
    public static ColorStateList createButtonTint(Context context, int i) {
        int c = ThemeColors.getThemeAttrColor(context, AttrResources.colorControlHighlight);
        return new ColorStateList(new int[][]{ThemeColors.DISABLED_STATE_SET, ThemeColors.PRESSED_STATE_SET, ThemeColors.FOCUSED_STATE_SET, ThemeColors.EMPTY_STATE_SET}, new int[]{ThemeColors.getDisabledThemeAttrColor(context, AttrResources.colorButtonNormal), ColorSpaceMath.compositeColors(c, i), ColorSpaceMath.compositeColors(c, i), i});
    }

    /**
     * Builds a rating-bar drawable from the full-star and half-star images, each forced to a
     * square of the dimension given by resource i. Layers 0, 1 and 2 are tagged as background,
     * secondary progress and progress. Only the progress layer repeats along x, so a clipped
     * progress bar shows a row of whole stars.
     */
    public static LayerDrawable createRatingBar(DrawableManager drawableManager, Context context, int i) {
        int dimensionPixelSize = context.getResources().getDimensionPixelSize(i);
        Drawable drawable = drawableManager.getDrawable(context, DrawableResources.abc_star_black_48dp);
        Drawable drawable2 = drawableManager.getDrawable(context, DrawableResources.abc_star_half_black_48dp);
        BitmapDrawable bitmapDrawable = drawable instanceof BitmapDrawable ? (BitmapDrawable) drawable : null;
        BitmapDrawable bitmapDrawable2;
        BitmapDrawable bitmapDrawable3;
        boolean z = true;
        // The full star can be reused only if it is already a bitmap of exactly the target size.
        // For example, a 96-pixel star with a 48-pixel target fails this test and gets redrawn
        // into a 48×48 bitmap.
        if (bitmapDrawable == null || drawable.getIntrinsicWidth() != dimensionPixelSize || drawable.getIntrinsicHeight() != dimensionPixelSize) {
            z = false;
        }
        if (!z) {
            Bitmap bitmap = Bitmap.createBitmap(dimensionPixelSize, dimensionPixelSize, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, dimensionPixelSize, dimensionPixelSize);
            drawable.draw(canvas);
            bitmapDrawable = new BitmapDrawable(bitmap);
            // Background and progress get separate BitmapDrawable objects over one bitmap, so the
            // repeat tile mode set on the progress layer leaves the background untouched.
            bitmapDrawable2 = new BitmapDrawable(bitmap);
        } else {
            bitmapDrawable2 = new BitmapDrawable(bitmapDrawable.getBitmap());
        }
        bitmapDrawable2.setTileModeX(Shader.TileMode.REPEAT);
        // The half star gets the same size check, and is redrawn into its own bitmap when that
        // check fails.
        if (!(drawable2 instanceof BitmapDrawable) || drawable2.getIntrinsicWidth() != dimensionPixelSize || drawable2.getIntrinsicHeight() != dimensionPixelSize) {
            Bitmap bitmap2 = Bitmap.createBitmap(dimensionPixelSize, dimensionPixelSize, Bitmap.Config.ARGB_8888);
            Canvas canvas2 = new Canvas(bitmap2);
            drawable2.setBounds(0, 0, dimensionPixelSize, dimensionPixelSize);
            drawable2.draw(canvas2);
            bitmapDrawable3 = new BitmapDrawable(bitmap2);
        } else {
            bitmapDrawable3 = (BitmapDrawable) drawable2;
        }
        LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{bitmapDrawable, bitmapDrawable3, bitmapDrawable2});
        layerDrawable.setId(0, android.R.id.background);
        layerDrawable.setId(1, android.R.id.secondaryProgress);
        layerDrawable.setId(2, android.R.id.progress);
        return layerDrawable;
    }

    /**
     * A null mode falls back to the holder's SRC_IN. The drawable is mutated first, so the filter
     * goes on this instance and not on state it shares with other drawables from the same
     * resource.
     */
    public static void applyTint(Drawable drawable, int i, PorterDuff.Mode mode) {
        if (mode == null) {
            mode = DrawableManagerHolder.tintMode;
        }
        drawable.mutate().setColorFilter(DrawableManagerHolder.getColorFilter(i, mode));
    }

    /**
     * Returns the tint list for drawable id i, or null when the id has no tint here. Exact-id
     * checks run before the array lookups, in a fixed order.
     */
    public final ColorStateList getTintList(Context context, int i) {
        if (i == DrawableResources.abc_edit_text_material) {
            return ReceiverRegistry.getColorStateList(context, ColorResources.abc_tint_edittext);
        }
        if (i == DrawableResources.abc_switch_track_mtrl_alpha) {
            return ReceiverRegistry.getColorStateList(context, ColorResources.abc_tint_switch_track);
        }
        // The switch thumb gets three states, disabled, checked and default, where checked always
        // uses colorControlActivated.
        if (i == DrawableResources.abc_switch_thumb_material) {
            int[][] iArr = new int[3][];
            int[] iArr2 = new int[3];
            ColorStateList d = ThemeColors.getThemeAttrColorStateList(context, AttrResources.colorSwitchThumbNormal);
            // When the theme's thumb color is a stateful list, the disabled and default colors are
            // taken from that list. Otherwise the disabled color is derived from the plain
            // attribute, and the attribute itself becomes the default.
            if (d != null && d.isStateful()) {
                iArr[0] = ThemeColors.DISABLED_STATE_SET;
                iArr2[0] = d.getColorForState(iArr[0], 0);
                iArr[1] = ThemeColors.CHECKED_STATE_SET;
                iArr2[1] = ThemeColors.getThemeAttrColor(context, AttrResources.colorControlActivated);
                iArr[2] = ThemeColors.EMPTY_STATE_SET;
                iArr2[2] = d.getDefaultColor();
            } else {
                iArr[0] = ThemeColors.DISABLED_STATE_SET;
                iArr2[0] = ThemeColors.getDisabledThemeAttrColor(context, AttrResources.colorSwitchThumbNormal);
                iArr[1] = ThemeColors.CHECKED_STATE_SET;
                iArr2[1] = ThemeColors.getThemeAttrColor(context, AttrResources.colorControlActivated);
                iArr[2] = ThemeColors.EMPTY_STATE_SET;
                iArr2[2] = ThemeColors.getThemeAttrColor(context, AttrResources.colorSwitchThumbNormal);
            }
            return new ColorStateList(iArr, iArr2);
        } else if (i == DrawableResources.abc_btn_default_mtrl_shape) {
            return createButtonTint(context, ThemeColors.getThemeAttrColor(context, AttrResources.colorButtonNormal));
        } else {
            if (i == DrawableResources.abc_btn_borderless_material) {
                // Borderless buttons use a transparent base, so only the pressed and focused
                // states show a color.
                return createButtonTint(context, 0);
            }
            if (i == DrawableResources.abc_btn_colored_material) {
                return createButtonTint(context, ThemeColors.getThemeAttrColor(context, AttrResources.colorAccent));
            }
            if (i == DrawableResources.abc_spinner_mtrl_am_alpha || i == DrawableResources.abc_spinner_textfield_background_material) {
                return ReceiverRegistry.getColorStateList(context, ColorResources.abc_tint_spinner);
            }
            if (contains(this.menuActionIcons, i)) {
                return ThemeColors.getThemeAttrColorStateList(context, AttrResources.colorControlNormal);
            }
            if (contains(this.tabIndicatorIcons, i)) {
                return ReceiverRegistry.getColorStateList(context, ColorResources.abc_tint_default);
            }
            if (contains(this.checkableButtonIcons, i)) {
                return ReceiverRegistry.getColorStateList(context, ColorResources.abc_tint_btn_checkable);
            }
            if (i == DrawableResources.abc_seekbar_thumb_material) {
                return ReceiverRegistry.getColorStateList(context, ColorResources.abc_tint_seek_thumb);
            }
            return null;
        }
    }
}
