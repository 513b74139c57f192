/*
 * A radio button that can tint its button from theme colors. The tint list is built lazily from
 * the activated, on-surface and surface colors and then cached. setUseMaterialThemeColors applies
 * or clears it, and attaching to a window re-applies it when the flag is on and no tint is set
 * yet.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

public final class MaterialRadioButton extends AppCompatRadioButton {
    public static final int[][] ENABLED_CHECKED_STATES;
    public static final int DEF_STYLE_RES;

    public MaterialRadioButton(Context paramContext, AttributeSet paramAttributeSet, int paramInt) {
        super(paramContext, paramAttributeSet, paramInt);
    }


    public ColorStateList materialTintList;
    public boolean useMaterialThemeColors;

    private ColorStateList getMaterialThemeColorsTintList() {
        if (this.materialTintList == null) {
            // One color per state row, so indices 0 to 3 line up with the four rows of
            // ENABLED_CHECKED_STATES.
            int[] iArr = new int[ENABLED_CHECKED_STATES.length];
            int i = ThemeColors.getColor(this, AppCompatAttr.colorControlActivated);
            int j = ThemeColors.getColor(this, MaterialAttr.colorOnSurface);
            int k = ThemeColors.getColor(this, MaterialAttr.colorSurface);
            // The rows get, in order, the activated color at factor 1.0, the on-surface color at
            // 0.54, and the on-surface color at 0.38 for both the third and fourth rows, each
            // combined with the surface color by ThemeColors.layer.
            iArr[0] = ThemeColors.layer(1.0F, k, i);
            iArr[1] = ThemeColors.layer(0.54F, k, j);
            iArr[2] = ThemeColors.layer(0.38F, k, j);
            iArr[3] = ThemeColors.layer(0.38F, k, j);
            // Cached after the first build, so later theme changes are not reflected until
            // materialTintList is reset to null.
            this.materialTintList = new ColorStateList(ENABLED_CHECKED_STATES, iArr);
        }
        return this.materialTintList;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Skipped when a tint list is already set, so a tint applied by other means is not
        // replaced on attach.
        if (this.useMaterialThemeColors && getButtonTintList() == null)
            setUseMaterialThemeColors(true);
    }

    public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
        this.useMaterialThemeColors = useMaterialThemeColors;
        if (useMaterialThemeColors) {
            setButtonTintList(getMaterialThemeColorsTintList());
            return;
        }
        // Turning the flag off clears the button tint entirely rather than restoring any earlier
        // tint.
        setButtonTintList(null);
    }

    static {
        ENABLED_CHECKED_STATES = new int[][]{{16842910, 16842912}, {16842910, -16842912}, {-16842910, 16842912}, {-16842910, -16842912}};
        DEF_STYLE_RES = MaterialStyle.Widget_MaterialComponents_CompoundButton_RadioButton;
    }
}
