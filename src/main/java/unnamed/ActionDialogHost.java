/*
 * Declares a host that shows a dialog with two labelled actions. A static helper fills in default
 * arguments from a bit mask and then calls showDialog.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public interface ActionDialogHost {

    void showDialog(final String primary, final String secondary, final GradientStop<String, ? extends Function0<kotlin.Unit>> positive, final GradientStop<String, ? extends Function0<kotlin.Unit>> negative, final boolean b, final boolean b2);

    final class Defaults {
        /**
         * Bit 0x8 of n replaces the negative action with null, and bit 0x10 sets the first flag;
         * the second flag is always false. For example, n = 0x18 passes null and true.
         */
        public static void showDialogWithDefaults(final ActionDialogHost actionDialogHost, final String s, final String s2, final GradientStop gradientStop, GradientStop gradientStop2, final int n) {
            if ((n & 0x8) != 0x0) {
                gradientStop2 = null;
            }
            actionDialogHost.showDialog(s, s2, gradientStop, gradientStop2, (n & 0x10) != 0x0, false);
        }
    }
}
