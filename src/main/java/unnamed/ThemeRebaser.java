/*
 * Static wrapper that calls rebase on the given resources theme.
 */
package unnamed;

import android.content.res.Resources;

public final class ThemeRebaser {
    public static void rebase(Resources.Theme theme) {
        theme.rebase();
    }
}
