package unnamed;

/**
 * Two packed colours used together: the colour itself and its second, lighter form.
 */
public final class ColorPair {
    public final long color;
    public final long secondColor;

    public ColorPair(long color, long secondColor) {
        this.color = color;
        this.secondColor = secondColor;
    }
}
