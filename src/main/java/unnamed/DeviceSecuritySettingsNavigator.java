package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Build;
import kotlin.jvm.internal.Intrinsics;

/**
 * Opens the system screen where the user sets up device authentication: biometric enrolment from
 * API 30, fingerprint enrolment from API 28, the security settings before that; the general
 * settings when that screen is missing.
 */
public final class DeviceSecuritySettingsNavigator {
    public final ActivityContextHolder contextHolder;

    public DeviceSecuritySettingsNavigator(ActivityContextHolder contextHolder) {
        Intrinsics.checkNotNullParameter(contextHolder, "contextHolder");
        this.contextHolder = contextHolder;
    }

    public final void openDeviceSecuritySettings() {
        Intent intent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            intent = new Intent("android.settings.BIOMETRIC_ENROLL");
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            intent = new Intent("android.settings.FINGERPRINT_ENROLL");
        } else {
            intent = new Intent("android.settings.SECURITY_SETTINGS");
        }
        try {
            this.contextHolder.context.startActivity(intent);
        } catch (ActivityNotFoundException notFound) {
            this.contextHolder.context.startActivity(new Intent("android.settings.SETTINGS"));
        }
    }
}
