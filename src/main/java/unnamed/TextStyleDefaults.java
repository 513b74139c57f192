/*
 * Builds defaultTextStyle once at class load by copying TextStyleSpec.DEFAULT with
 * StyleDefaults.DEFAULT and a LineHeightSpec of 0 with the default trim.
 */
package unnamed;

public final class TextStyleDefaults {

    public static final TextStyleSpec defaultTextStyle;

    static  {
        LineHeightSpec platformLineHeightStyle = new LineHeightSpec(0, LineHeightSpec.Trim.DEFAULT);
        defaultTextStyle = TextStyleSpec.copyDefault(TextStyleSpec.DEFAULT, 0L, null, null, 0L, 0L, StyleDefaults.DEFAULT, platformLineHeightStyle, 15204351);
    }
}
