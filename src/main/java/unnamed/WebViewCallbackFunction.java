/*
 * Function whose behaviour depends on an integer kind set at construction, together with a target
 * object. Kind 0 treats the target as an optional copy string and writes link-component analytics
 * properties onto the settings it receives. Any other kind treats the target as a WebView value
 * callback and gives it the received string, parsed as a single Uri.
 */
package unnamed;

import kotlin.Unit;
import android.net.Uri;
import android.webkit.ValueCallback;

import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class WebViewCallbackFunction implements Function1 {
  public final int kind;

  public final Object target;

  public WebViewCallbackFunction(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final Object invoke(Object obj) {
    // Only 0 is matched explicitly; every other kind value takes the default branch.
    switch (this.kind) {
      case 0: {
        String copy = (String) this.target;
        SettingsConfigurer settingsConfigurer = (SettingsConfigurer) obj;
        Intrinsics.checkNotNullParameter(settingsConfigurer, "$this$userInteraction");
        ComponentContext componentContext = settingsConfigurer.settings;
        ErrorPopupParams errorPopupParams = new ErrorPopupParams(null);
        com.elrefen.statistics.analytics.domain.AnalyticsEvent.ComponentType buttonStyle = ((com.elrefen.statistics.analytics.domain.AnalyticsEvent.ComponentType) null).PrimaryButton;
        Map<String, Object> values = errorPopupParams.values;
        values.put("component_type", "link");
        // The copy property is added only when a copy string was given, while the component type
        // is always set to "link".
        if (copy != null) {
          values.put("component_copy", EventParams.fromString(copy));
        }
        Unit unit = Unit.INSTANCE;
        componentContext.properties.putAll(values);
        // Runs after the component values are copied in, so this entry overwrites any info_detail
        // key already present in the properties.
        componentContext.properties.put("info_detail", EventParams.fromString("widget"));
        return Unit.INSTANCE;
      }
      default: {
        ValueCallback valueCallback = (ValueCallback) this.target;
        // The callback always receives a one-element array holding the parsed Uri of the string it
        // was given.
        Uri[] uriArr = new Uri[1];
        String uriString = (String) obj;
        Intrinsics.checkNotNullParameter(uriString, "it");
        uriArr[0] = Uri.parse(uriString);
        valueCallback.onReceiveValue(uriArr);
        return Unit.INSTANCE;
      }
    }
  }
}
