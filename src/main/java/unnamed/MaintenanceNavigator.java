/*
 * Holds two untyped fields whose meaning depends on the constructor used: a Context with a
 * MaintenanceViewModelHolder, or an ImageView with a CornerRadius. openMaintenanceSection casts
 * them to the first pair, so it works only on instances built with the first constructor.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;

import com.elrefen.maintenance.ui.MaintenanceActivity;
import kotlin.jvm.internal.Intrinsics;

public final class MaintenanceNavigator {
   public final Object context;
   public final Object flagHolder;

   public MaintenanceNavigator(Context context, MaintenanceViewModelHolder flagHolder) {
      Intrinsics.checkNotNullParameter(context, "context");
      this.context = context;
      this.flagHolder = flagHolder;
   }

   public void openMaintenanceSection(Section section) {
      ((MaintenanceViewModelHolder)this.flagHolder).viewModel.initialized = true;
      Context context = (Context)this.context;
      // The section is passed as its name under the key extra_section.
      Intent intent = new Intent(context, MaintenanceActivity.class).putExtra("extra_section", section.getName());
      Intrinsics.checkNotNullExpressionValue(intent, "putExtra(...)");
      context.startActivity(intent);
   }

   /**
    * Here the fields hold an ImageView and a CornerRadius, not a Context and holder.
    */
   public MaintenanceNavigator(ImageView backgroundImage, CornerRadius cornerRadius) {
      this.context = backgroundImage;
      this.flagHolder = cornerRadius;
   }
}
