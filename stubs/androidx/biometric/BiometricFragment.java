// Stand-in for androidx.biometric BiometricFragment. There is no biometric sensor here, so it
// asks for the device credential: a device without one is reported as
// ERROR_NO_DEVICE_CREDENTIAL, otherwise the system's confirm-credential screen is started and its
// result decides success or a user cancel. The outcome goes to the activity view model's callback.
package androidx.biometric;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public class BiometricFragment extends Fragment {
    static final int REQUEST_CONFIRM_CREDENTIAL = 1;

    public static BiometricFragment newInstance() {
        return new BiometricFragment();
    }

    public void authenticate(BiometricPrompt.PromptInfo info, Object cryptoObject) {
        FragmentActivity activity = getActivity();
        KeyguardManager keyguard = (KeyguardManager) activity.getSystemService(Context.KEYGUARD_SERVICE);
        if (keyguard == null || !keyguard.isDeviceSecure()) {
            report(activity, false, BiometricPrompt.ERROR_NO_DEVICE_CREDENTIAL, "No device credential is set.");
            return;
        }
        Intent intent = keyguard.createConfirmDeviceCredentialIntent(info.title, info.description);
        if (intent == null) {
            report(activity, false, BiometricPrompt.ERROR_NO_DEVICE_CREDENTIAL, "No device credential is set.");
            return;
        }
        startActivityForResult(intent, REQUEST_CONFIRM_CREDENTIAL);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CONFIRM_CREDENTIAL) {
            return;
        }
        if (resultCode == Activity.RESULT_OK) {
            report(getActivity(), true, 0, null);
        } else {
            report(getActivity(), false, BiometricPrompt.ERROR_USER_CANCELED, "Authentication canceled by the user.");
        }
    }

    private static void report(FragmentActivity activity, boolean succeeded, int errorCode, CharSequence message) {
        BiometricPrompt.AuthenticationCallback callback = BiometricPrompt.a(activity).mClientCallback;
        if (callback == null) {
            return;
        }
        if (succeeded) {
            callback.onAuthenticationSucceeded(new BiometricPrompt.AuthenticationResult());
        } else {
            callback.onAuthenticationError(errorCode, message);
        }
    }
}
