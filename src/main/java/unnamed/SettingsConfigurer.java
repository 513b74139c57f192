/*
 * Lets a caller fill a fresh ErrorPopupParams through a callback, then copies all of its values
 * into the settings' params map. Keys already in that map are overwritten.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class SettingsConfigurer {
   public final ComponentContext settings;

   public SettingsConfigurer(ComponentContext settings) {
      this.settings = settings;
   }

   public final void configure(Function1<? super ErrorPopupParams, Unit> function) {
      ErrorPopupParams params = new ErrorPopupParams(null);
      function.invoke(params);
      this.settings.params.putAll(params.values);
   }
}
