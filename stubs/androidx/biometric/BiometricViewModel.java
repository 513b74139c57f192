// Stand-in for androidx.biometric BiometricViewModel: the prompt state of one activity; c_3 is
// the client callback the prompt reports its outcome to.
package androidx.biometric;

public class BiometricViewModel {
    public BiometricPrompt.AuthenticationCallback c_3;
}
