/*
 * Asks the user to confirm their identity with the device lock and reports the outcome to
 * caller-supplied success and failure callbacks. Below Android R it launches the keyguard
 * confirm-credential screen through an activity result launcher, storing the callbacks in fields
 * beforehand. On R and later it shows an androidx BiometricPrompt, and an AuthCallbackAdapter
 * built from the callbacks receives the outcome. Every call registers a launcher with the
 * request's registry before the API level is checked.
 */
package unnamed;
import kotlin.Unit;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.biometric.BiometricFragment;
import androidx.biometric.BiometricPrompt;
import androidx.biometric.BiometricViewModel;
import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.elrefen.commons.log.Logger;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class DeviceAuthenticator {
    public final Context context;
    public final KeyguardManager keyguardManager;
    public final LastAuthenticationStorage lastAuthenticationStorage;
    /**
     * These fields are replaced only on the pre-R path; until then they hold the
     * UnitOrDefaultInvoker(1) instances set in the constructor.
     */
    public Function0<Unit> onFailureCallback;
    public Function0<Unit> onSuccessCallback;

    public DeviceAuthenticator(Context context, KeyguardManager keyguardManager, LastAuthenticationStorage lastAuthenticationStorage) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(lastAuthenticationStorage, "lastAuthenticationStorage");
        this.context = context;
        this.keyguardManager = keyguardManager;
        this.lastAuthenticationStorage = lastAuthenticationStorage;
        this.onSuccessCallback = new UnitOrDefaultInvoker(1);
        this.onFailureCallback = new UnitOrDefaultInvoker(1);
    }

    /**
     * ResultCallback2 is given this authenticator when the launcher is registered. The stored
     * callbacks are in place before the keyguard screen is launched.
     */
    public final void authenticate(AuthRequest authRequest, Function0 onSuccess, Function0 onFailure) {
        Logger.verbose("DeviceAuthentication", "Start authentication process");
        StartActivityContract contract = new StartActivityContract();
        ResultCallback2 callback = new ResultCallback2(this);
        ResultRegistry registry = authRequest.registry;
        Intrinsics.checkNotNullParameter(registry, "registry");
        StringBuilder sb = new StringBuilder();
        // Keys come from the request's shared counter, so repeated calls on one request register
        // under distinct keys: activity_rq#0, then activity_rq#1.
        sb.append("activity_rq#");
        sb.append(authRequest.requestCounter.getAndIncrement());
        ResultLauncher launcher = registry.register(sb.toString(), authRequest, contract, callback);
        // The callbacks are assigned before launch so they are already set when the result comes
        // back.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            this.onSuccessCallback = onSuccess;
            this.onFailureCallback = onFailure;
            Context context = this.context;
            String title = context.getString(StringResIds.device_authentication_system_dialog_title);
            String description = context.getString(StringResIds.device_authentication_system_dialog_description);
            Intent intent = this.keyguardManager.createConfirmDeviceCredentialIntent(title, description);
            Intrinsics.checkNotNullExpressionValue(intent, "createConfirmDeviceCredentialIntent(...)");
            launcher.launch(intent);
            return;
        }
        BiometricPrompt.PromptInfo.Builder builder = new BiometricPrompt.PromptInfo.Builder();
        Context context2 = this.context;
        builder.mTitle = context2.getString(StringResIds.device_authentication_system_dialog_title);
        builder.mDescription = context2.getString(StringResIds.device_authentication_system_dialog_description);
        // weak biometrics or device credential
        builder.mAllowedAuthenticators = 33023;
        BiometricPrompt.PromptInfo promptInfo = builder.build();
        // On this path the context must be a FragmentActivity; any other Context makes this cast
        // throw ClassCastException.
        FragmentActivity activity = (FragmentActivity) context2;
        AuthCallbackAdapter callback2 = new AuthCallbackAdapter(onFailure, this, onSuccess);
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        // callback2 is attached only when a view model comes back; with null, no client callback
        // is set here.
        BiometricViewModel viewModel = BiometricPrompt.a(activity);
        if (viewModel != null) {
            viewModel.mClientCallback = callback2;
        }
        try {
            Logger.verbose("DeviceAuthentication", "Biometric prompt authenticate");
            // With no fragment manager, or once its state is saved, the method returns without
            // showing a prompt and without calling either callback.
            if (fragmentManager == null || fragmentManager.isStateSaved()) {
                return;
            }
            // A BiometricFragment under this tag is reused if present. Otherwise one is added and
            // executePendingTransactions runs, so it is attached before authenticate is called on
            // it.
            BiometricFragment biometricFragment = (BiometricFragment) fragmentManager.findFragmentByTag("androidx.biometric.BiometricFragment");
            if (biometricFragment == null) {
                biometricFragment = BiometricFragment.newInstance();
                BackStackRecord record = new BackStackRecord(fragmentManager);
                record.add(biometricFragment, "androidx.biometric.BiometricFragment");
                record.commitAllowingStateLoss();
                fragmentManager.executePendingTransactions();
            }
            biometricFragment.authenticate(promptInfo, null);
        } catch (NullPointerException e) {
            Logger.warning("DeviceAuthentication", "Skipping NullPointerException when authenticating", e);
            onFailure.invoke();
        }
    }
}
