/*
 * Returns the version name reported by the injected SystemUserAgentProvider as a string.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class AppUtilsStringProvider implements StringProvider3 {
   public final SystemUserAgentProvider appUtils;

   public AppUtilsStringProvider(SystemUserAgentProvider appUtils) {
      super();
      Intrinsics.checkNotNullParameter(appUtils, "appUtils");
      this.appUtils = appUtils;
   }

   @Override
   public final String invoke() {
      Object value = this.appUtils.getVersionName().value;
      String versionName = (String)value;
      // The cast above lets a null value through, so this check alone turns a missing version name
      // into an empty string.
      if (value == null) {
         versionName = "";
      }

      return versionName;
   }
}
