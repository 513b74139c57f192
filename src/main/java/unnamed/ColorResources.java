package unnamed;

/**
 * The theme's colour attributes that the settings screens resolve.
 */
public final class ColorResources {
    public static int colorBackground = R.attr.colorBackground;
    public static int colorBorderLow = R.attr.colorBorderLow;

    private ColorResources() {
    }
}
