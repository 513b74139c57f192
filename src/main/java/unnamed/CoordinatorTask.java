package unnamed;

/**
 * Work the login flow coordinator runs on its job executor. Variant 1 loads the stored login
 * config: the login mode kept for an OpenID Connect page that was opened becomes the
 * coordinator's mode, or DEFAULT when none is stored.
 */
public final class CoordinatorTask implements Runnable {
    public final LoginFlowCoordinator coordinator;
    public final int variant;

    public CoordinatorTask(LoginFlowCoordinator coordinator, int variant) {
        this.coordinator = coordinator;
        this.variant = variant;
    }

    @Override
    public final void run() {
        LoginFlowCoordinator coordinator = this.coordinator;
        KeyValueStorage storage = (KeyValueStorage) coordinator.loginStorage.storage;
        Optional<LoginState> stored = LoginState.parse(storage.getValue(LoginStorageKeys.LOGIN_MODE, String.class));
        coordinator.loginMode = stored.value != null ? stored.value : LoginState.DEFAULT;
    }
}
