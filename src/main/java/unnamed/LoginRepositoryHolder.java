/*
 * Wraps a single LoginFlowCoordinator, fixed at construction and readable through a public final
 * field.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class LoginRepositoryHolder {
    public final LoginFlowCoordinator loginRepository;

    public LoginRepositoryHolder(LoginFlowCoordinator loginRepository) {
        // Rejects null at construction, so the field is never null afterwards.
        Intrinsics.checkNotNullParameter(loginRepository, "loginRepository");
        this.loginRepository = loginRepository;
    }
}
