/*
 * Tints a surface colour by elevation. It reads from the theme whether overlays are on, the
 * overlay, accent and surface colours, and the display density, then blends the overlay colour in
 * proportion to elevation.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;

public final class ElevationOverlayProvider {
    /**
     * Math.round(5.1) is 5, the alpha given to the accent colour.
     */
    public static final int OVERLAY_ALPHA_DP = ((int) Math.round(5.1d));
    public final int elevationOverlayAccentColor;
    public final int elevationOverlayColor;
    public final boolean enabled;
    public final float displayDensity;
    public final int surfaceColor;

    public ElevationOverlayProvider(Context context) {
        boolean b = ThemeAttributes.resolveBoolean(context, MaterialAttr.elevationOverlayEnabled, false);
        int e = ThemeColors.resolveColor(context, MaterialAttr.elevationOverlayColor, 0);
        int e2 = ThemeColors.resolveColor(context, MaterialAttr.elevationOverlayAccentColor, 0);
        int e3 = ThemeColors.resolveColor(context, MaterialAttr.colorSurface, 0);
        float density = context.getResources().getDisplayMetrics().density;
        this.enabled = b;
        this.elevationOverlayColor = e;
        this.elevationOverlayAccentColor = e2;
        this.surfaceColor = e3;
        this.displayDensity = density;
    }

    public final int compositeOverlay(int bgColor, float elevation) {
        float min;
        // Zero or negative density or elevation gives no overlay.
        if (this.displayDensity <= 0.0f || elevation <= 0.0f) {
            min = 0.0f;
        } else {
            // The fraction is (4.5·ln(1 + elevation/density) + 2)/100, capped at 1. For example,
            // elevation 8 at density 2 gives ln 5 ≈ 1.609, so (7.24 + 2)/100 ≈ 0.092.
            min = Math.min(((((float) Math.log1p((double) (elevation / this.displayDensity))) * 4.5f) + 2.0f) / 100.0f, 1.0f);
        }
        // The input alpha is saved and restored at the end, while blending works on the opaque
        // colour.
        int alpha = Color.alpha(bgColor);
        int h = ThemeColors.layer(min, ColorSpaceMath.setAlphaComponent(bgColor, 255), this.elevationOverlayColor);
        if (min > 0.0f && this.elevationOverlayAccentColor != 0) {
            h = ColorSpaceMath.compositeColors(ColorSpaceMath.setAlphaComponent(this.elevationOverlayAccentColor, OVERLAY_ALPHA_DP), h);
        }
        return ColorSpaceMath.setAlphaComponent(h, alpha);
    }

    public final int overlayIfNeeded(int bgColor, float elevation) {
        if (!this.enabled) {
            return bgColor;
        }
        // Only a colour equal to the theme surface, ignoring alpha, is tinted; any other comes
        // back unchanged.
        if (ColorSpaceMath.setAlphaComponent(bgColor, 255) != this.surfaceColor) {
            return bgColor;
        }
        return compositeOverlay(bgColor, elevation);
    }
}
