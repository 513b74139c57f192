// Stand-in for androidx.biometric BiometricViewModel: the prompt state of one activity;
// mClientCallback is the client callback the prompt reports its outcome to.
package androidx.biometric;

public class BiometricViewModel {
    public BiometricPrompt.AuthenticationCallback mClientCallback;
}
