/*
 * Each of the fifteen constants resolves to one of two styles: w83.k for muted, caption, body,
 * subtitle, title and overline, and w83.l for the other nine. Every initializer reads a field
 * declared above it, which keeps the static chain from seeing null.
 */
package unnamed;

public final class ThemeTextStyles {
    public static final w83 defaultTextStyle = w83.l;
    public static final w83 mutedTextStyle = w83.k;
    public static final w83 captionTextStyle = mutedTextStyle;
    public static final w83 bodyTextStyle = captionTextStyle;
    public static final w83 subtitleTextStyle = bodyTextStyle;
    public static final w83 titleTextStyle = subtitleTextStyle;
    public static final w83 labelTextStyle = defaultTextStyle;
    public static final w83 linkTextStyle = labelTextStyle;
    public static final w83 overlineTextStyle = titleTextStyle;
    public static final w83 headerTextStyle = linkTextStyle;
    public static final w83 buttonTextStyle = headerTextStyle;
    public static final w83 tooltipTextStyle = buttonTextStyle;
    public static final w83 errorTextStyle = tooltipTextStyle;
    public static final w83 hintTextStyle = errorTextStyle;
    public static final w83 footerTextStyle = hintTextStyle;
}
