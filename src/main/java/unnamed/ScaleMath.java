/*
 * Returns i times i2 divided by i3 with truncation, plus i4; for example (7, 3, 2, 1) gives 11.
 */
package unnamed;

public final class ScaleMath {
    public static int scaleAndOffset(int i, int i2, int i3, int i4) {
        return ((i * i2) / i3) + i4;
    }
}
