package unnamed;

/**
 * The theme's colour attributes that the settings screens resolve.
 */
public final class ColorResources {
    public static int colorBackground = R.attr.colorBackground;
    public static int colorBorderLow = R.attr.colorBorderLow;
    public static int colorBackgroundAlternative = R.attr.colorBackgroundAlternative;
    public static int colorPrimary = R.attr.colorPrimary;

    private ColorResources() {
    }
}
