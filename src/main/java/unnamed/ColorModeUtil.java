/*
 * Writes the given color mode into an Android Configuration's colorMode field.
 */
package unnamed;

import android.content.res.Configuration;

public final class ColorModeUtil {
   public static void setColorMode(Configuration receiver, int colorMode) {
      receiver.colorMode = colorMode;
   }
}
