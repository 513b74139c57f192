package unnamed;

import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;

/**
 * Injects dependencies into the provider on every broadcast, before the superclass dispatches the
 * broadcast to the widget callbacks.
 */
public abstract class BaseWidgetProvider extends AppWidgetProvider {
   public abstract Injector<? extends BaseWidgetProvider> createController(InjectionComponent component);

   @Override
   public void onReceive(Context context, Intent intent) {
      InjectionComponent component = ComponentLocator.from(context);
      Injector controller = this.createController(component);
      ((Injector)controller).inject(this);
      super.onReceive(context, intent);
   }
}
