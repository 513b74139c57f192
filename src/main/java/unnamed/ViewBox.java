/*
 * Immutable rectangle given by four float edges, with value equality and a readable toString.
 */
package unnamed;

public final class ViewBox {
    public final float bottom;
    public final float left;
    public final float right;
    public final float top;

    public ViewBox(float f, float f2, float f3, float f4) {
        this.left = f;
        this.top = f2;
        this.right = f3;
        this.bottom = f4;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ViewBox)) {
            return false;
        }
        ViewBox viewBox = (ViewBox) obj;
        // Float.compare makes NaN equal NaN and 0.0f differ from -0.0f, unlike ==.
        return Float.compare(this.left, viewBox.left) == 0 && Float.compare(this.top, viewBox.top) == 0 && Float.compare(this.right, viewBox.right) == 0 && Float.compare(this.bottom, viewBox.bottom) == 0;
    }

    public final int hashCode() {
        // Folds left, top and right through ComposerUpdate.combine with factor 31, then adds
        // bottom's hash.
        return Float.hashCode(this.bottom) + ComposerUpdate.combine(this.right, ComposerUpdate.combine(this.top, Float.hashCode(this.left) * 31, 31), 31);
    }

    public final String toString() {
        // Produces, for example, "ViewBox(left=1.0, top=2.0, right=3.0, bottom=4.0)".
        StringBuilder stringBuilder = new StringBuilder("ViewBox(left=").append(this.left).append(", top=").append(this.top).append(", right=").append(this.right).append(", bottom=");
        return StringBuilderUtils.appendFloatAndChar(stringBuilder, this.bottom, ')');
    }
}
