/*
 * Base for app widget providers that, on every broadcast, builds a subclass controller from the
 * context's injection component and hands the provider itself to it before the platform's usual
 * onReceive dispatch runs.
 */
package unnamed;

import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;

public abstract class BaseWidgetProvider extends AppWidgetProvider {
   public abstract ValueSink<? extends BaseWidgetProvider> createController(AppInjectionComponent component);

   @Override
   public void onReceive(Context context, Intent intent) {
      AppInjectionComponent component = Preconditions3.INSTANCE.getInjectionComponent(context);
      ValueSink controller = this.createController(component);
      controller.accept(this);
      super.onReceive(context, intent);
   }
}
