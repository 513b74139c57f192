/*
 * Returns the calling package's recorded process exit reasons, for any process id and without a
 * count limit.
 */
package unnamed;

import android.app.ActivityManager;

import java.util.List;

public final class ActivityManagerExitReasons {
   public static List getHistoricalProcessExitReasons(ActivityManager ctx) {
      return ctx.getHistoricalProcessExitReasons(null, 0, 0);
   }
}
