/*
 * Builds an accessibility label from device state: it reports whether the TalkBack service is
 * among the enabled accessibility services and whether display inversion is on. It reads both
 * through the AccessibilityStateReader found behind the holder's statistics config, combining a
 * "reader_" part and an "inversed_" part. Inversion falls back to the system high-contrast setting
 * when the secure inversion setting cannot be read.
 */
package unnamed;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.content.Context;
import android.content.pm.ServiceInfo;
import android.provider.Settings;
import android.view.accessibility.AccessibilityManager;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TalkBackAwareLabelFunction implements Function1 {
    public final EnabledAnalyticsUserPropertiesUpdater holder;

    public TalkBackAwareLabelFunction(EnabledAnalyticsUserPropertiesUpdater enabledAnalyticsUserPropertiesUpdater) {
        holder = enabledAnalyticsUserPropertiesUpdater;
    }

    // The incoming string is only cast; the result is built from the accessibility state alone.
    @Override
    public final Object invoke(Object it) {
        String str = (String) it;

        boolean isEnabled = false;


        // The cast throws ClassCastException if the state held there is of another type.
        AccessibilityStateReader stateReader = (AccessibilityStateReader) this.holder.statisticsConfig.accessibility.state;

        AccessibilityManager accessibilityManager = stateReader.accessibilityManager;
        List<AccessibilityServiceInfo> enabledServices = accessibilityManager.getEnabledAccessibilityServiceList(1);
        Intrinsics.checkNotNullExpressionValue(enabledServices, "getEnabledAccessibilityServiceList(...)");
        // An empty list leaves the reader flag false.
        if (!enabledServices.isEmpty()) {
            Iterator<AccessibilityServiceInfo> it2 = enabledServices.iterator();
            while (it2.hasNext()) {
                ServiceInfo serviceInfo = it2.next().getResolveInfo().serviceInfo;
                // Both the package and the service class name must match; the first matching
                // service ends the search.
                boolean hasGPackageTalkbackTalkbackService = Intrinsics.areEqual(serviceInfo.packageName, "com.google.android.marvin.talkback") && Intrinsics.areEqual(serviceInfo.name, "com.google.android.marvin.talkback.TalkBackService");
                if (hasGPackageTalkbackTalkbackService) {
                    isEnabled = true;
                    break;
                }
            }
        }
        // The reader state is captured here, so isEnabled can be reused below for the inversion
        // flag.
        String str2 = "reader_" + isEnabled;
        Context context = stateReader.context;
        // Starts true and matters only on the fallback path, where it stays true only if the
        // system high_contrast value is 1.
        boolean highContrast = true;
        try {
            // getInt without a default throws when the setting is absent, which sends control to
            // the fallback.
            isEnabled = Settings.Secure.getInt(context.getContentResolver(), "accessibility_display_inversion_enabled") == 1;
        } catch (Exception e) {
            if (Settings.System.getInt(context.getContentResolver(), "high_contrast", 0) != 1) {
                highContrast = false;
            }
            isEnabled = highContrast;
        }
        // For example, TalkBack on and no inversion passes "reader_true", "/" and
        // "inversed_false".
        return Strings.concat(str2, "/", "inversed_" + isEnabled);
    }
}
