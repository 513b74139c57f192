/*
 * Adapts one captured target to two callback interfaces. Each method casts target to the type it
 * needs, so an instance only works in the role whose type matches what it was built with.
 */
package unnamed;

import androidx.databinding.ObservableList;

import com.elrefen.accountwidget.ui.AccountWidgetSettingsFragment;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsBinder implements ValueConsumer, Matcher2 {
   public final Object target;

   public SettingsBinder(Object target) {
      this.target = target;
   }

   @Override
   public final void accept(Object items) {
      AccountWidgetSettingsFragment.onItemsChanged((AccountWidgetSettingsFragment)this.target, (ObservableList)items);
   }

   @Override
   public final boolean test(Object value) {
      TakeFirstState predicate = (TakeFirstState)this.target;
      Intrinsics.checkNotNullParameter(value, "p0");
      // The unboxing cast throws if invoke returns null or a non-Boolean.
      return (Boolean)predicate.invoke(value);
   }
}
