// Stand-in for androidx.biometric BiometricPrompt, with the members the callers use under the
// names they use: PromptInfo and its Builder, a(activity) = the activity's BiometricViewModel, and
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
            public CharSequence mTitle;
            public CharSequence mDescription;
            public int mAllowedAuthenticators;

            public PromptInfo build() {
                if (this.mTitle == null || this.mTitle.length() == 0) {
                    throw new IllegalArgumentException("Title must be set and non-empty.");
                }
                return new PromptInfo(this.mTitle, this.mDescription, this.mAllowedAuthenticators);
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
