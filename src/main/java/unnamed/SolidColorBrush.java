/*
 * Solid-colour brush holding one packed colour value. When drawing, it resets the paint's alpha to
 * 1 and folds the requested alpha into the colour itself. It also removes any shader so the plain
 * colour is what gets painted.
 */
package unnamed;

public final class SolidColorBrush extends PaintDrawer {

    public final long value;

    public SolidColorBrush(long value) {
        this.value = value;
    }

    @Override
    public final void draw(float alpha, long size, PaintWrapper paint) {
        paint.setAlpha(1.0f);
        long color = this.value;
        if (alpha != 1.0f) {
            // For example, a colour alpha of 0.8 drawn with alpha 0.5 is painted with colour alpha
            // 0.4; at alpha 1.0 the colour is used unchanged.
            color = ColorValue.withAlpha(color, ColorValue.alpha(color) * alpha);
        }
        paint.setColor(color);
        if (paint.shader != null) {
            paint.setShader(null);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SolidColorBrush)) {
            return false;
        }
        long other = ((SolidColorBrush) obj).value;
        // Equality uses ColorValue.areEqual on the two packed values; hashCode hashes the raw
        // long.
        if (!ColorValue.areEqual(this.value, other)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = ColorValue.stable;
        return Long.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return "SolidColor(value=" + ColorValue.toDisplayString(this.value) + ')';
    }
}
