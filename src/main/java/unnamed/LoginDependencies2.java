/*
 * An immutable pair holding a login API client and a storage dependency typed as
 * ShowNotificationUseCase. The constructor null-checks both, so a null argument throws an
 * exception that names the parameter.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class LoginDependencies2 {
    public final DependencyHolder2 loginApiClient;
    public final ShowNotificationUseCase openAreaKeyValueStorage;

    public LoginDependencies2(DependencyHolder2 loginApiClient, ShowNotificationUseCase openAreaKeyValueStorage) {
        Intrinsics.checkNotNullParameter(loginApiClient, "loginApiClient");
        Intrinsics.checkNotNullParameter(openAreaKeyValueStorage, "openAreaKeyValueStorage");
        this.loginApiClient = loginApiClient;
        this.openAreaKeyValueStorage = openAreaKeyValueStorage;
    }
}
