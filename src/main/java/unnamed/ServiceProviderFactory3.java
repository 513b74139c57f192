package unnamed;

/**
 * The graph's binding for the SIM-absent diagnostic: each get builds it from the SIM check, the
 * feedback it shows and the permissions manager. The graph gives the binding the id 1.
 */
public final class ServiceProviderFactory3 implements Provider5 {
    public final Provider6 simReadyCheckerProvider;
    public final Provider6 feedbackBundleProvider;
    public final Provider6 permissionRequesterProvider;
    public final int id;

    public ServiceProviderFactory3(Provider6 simReadyCheckerProvider, Provider6 feedbackBundleProvider, Provider6 permissionRequesterProvider, int id) {
        this.simReadyCheckerProvider = simReadyCheckerProvider;
        this.feedbackBundleProvider = feedbackBundleProvider;
        this.permissionRequesterProvider = permissionRequesterProvider;
        this.id = id;
    }

    @Override
    public final Object get() {
        SimReadyChecker isSimAbsent = (SimReadyChecker) this.simReadyCheckerProvider.get();
        ConnectivityFeedbackBundle showSimAbsentFeedback = (ConnectivityFeedbackBundle) this.feedbackBundleProvider.get();
        PermissionRequester systemPermissionsManager = (PermissionRequester) this.permissionRequesterProvider.get();
        return new SimAbsentDiagnostics(isSimAbsent, showSimAbsentFeedback, systemPermissionsManager);
    }
}
