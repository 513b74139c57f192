/*
 * Mutable width and height pair that defaults to 1 by 1 and prints as width, "x", height.
 */
package unnamed;

public final class Dimensions3
{
    public float width;
    public float height;
    
    public Dimensions3(final float width, final float height) {
        this.width = width;
        this.height = height;
    }
    
    public Dimensions3() {
        this(1.0f, 1.0f);
    }
    
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        // Floats print with a decimal point, so the default instance prints "1.0x1.0".
        sb.append(this.width);
        sb.append("x");
        sb.append(this.height);
        return sb.toString();
    }
}
