// Stand-in for androidx.biometric BiometricPrompt, with the members the callers use under the
// names they use: PromptInfo and its Builder (fields a = title, b = description,
// d = allowed authenticators; a() = build), a(activity) = the activity's BiometricViewModel, and
// the AuthenticationCallback that the view model reports to.
package androidx.biometric;

import androidx.fragment.app.FragmentActivity;

import java.util.Map;
import java.util.WeakHashMap;

public class BiometricPrompt {
    public static final int ERROR_CANCELED = 5;
    public static final int ERROR_USER_CANCELED = 10;
    public static final int ERROR_NO_DEVICE_CREDENTIAL = 14;

    private static final Map<FragmentActivity, BiometricViewModel> VIEW_MODELS = new WeakHashMap<>();

    /**
     * The view model that carries one activity's prompt state and client callback.
     */
    public static synchronized BiometricViewModel a(FragmentActivity activity) {
        BiometricViewModel viewModel = VIEW_MODELS.get(activity);
        if (viewModel == null) {
            viewModel = new BiometricViewModel();
            VIEW_MODELS.put(activity, viewModel);
        }
        return viewModel;
    }

    public static class PromptInfo {
        public final CharSequence title;
        public final CharSequence description;
        public final int allowedAuthenticators;

        PromptInfo(CharSequence title, CharSequence description, int allowedAuthenticators) {
            this.title = title;
            this.description = description;
            this.allowedAuthenticators = allowedAuthenticators;
        }

        public static class Builder {
            public CharSequence a;
            public CharSequence b;
            public int d;

            public PromptInfo a() {
                if (this.a == null || this.a.length() == 0) {
                    throw new IllegalArgumentException("Title must be set and non-empty.");
                }
                return new PromptInfo(this.a, this.b, this.d);
            }
        }
    }

    public static class AuthenticationResult {
    }

    public abstract static class AuthenticationCallback {
        public void onAuthenticationError(int errorCode, CharSequence errString) {
        }

        public void onAuthenticationSucceeded(AuthenticationResult result) {
        }

        public void onAuthenticationFailed() {
        }
    }
}
