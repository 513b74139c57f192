/*
 * Holds attribute ids as constants, some from the app's R.attr and some from the platform's
 * android.R.attr, and hands colour lookups to ColorResolver. The private constructor keeps the
 * class from being instantiated.
 */
package unnamed;

import android.content.Context;

/**
 * Theme attributes the screens read their colours and styles from, and the lookup of an
 * attribute's colour in a context's theme.
 */
public final class ThemeAttrs {
    public static final int colorBadge = R.attr.colorBadge;
    public static final int colorControlActivated = android.R.attr.colorControlActivated;
    public static final int colorControlNormal = android.R.attr.colorControlNormal;
    public static final int colorCustomTabsBackground = R.attr.colorCustomTabsBackground;
    public static final int colorTextPrimary = R.attr.colorTextPrimary;
    public static final int colorTextPrimaryInverse = R.attr.colorTextPrimaryInverse;
    public static final int ratingBarStyle = android.R.attr.ratingBarStyle;
    public static final int successFeedbackThemeVariant = R.attr.successFeedbackThemeVariant;
    public static final int topBarBackground = R.attr.topBarBackground;

    private ThemeAttrs() {
    }

    public static int resolveColor(Context context, int attr) {
        return ColorResolver.resolve(context, attr);
    }

    /**
     * The same lookup with the arguments swapped, so callers can pass the attribute first. Both
     * overloads give ColorResolver the context before the attribute.
     */
    public static int resolveColor(int attr, Context context) {
        return ColorResolver.resolve(context, attr);
    }
}
