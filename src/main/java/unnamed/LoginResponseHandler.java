package unnamed;

import com.elrefen.deferred.Deferred;
import com.elrefen.messenger.global.novum.network.operation.OpenIdConnectStatusResponse;

/**
 * Takes the answer of the OpenID Connect login request and settles the screen's login with it. A
 * finished login stores the account the way the session's login stores it: the access token and
 * user name first, then the user becomes the current account (which moves those credentials into
 * the account's storage) and joins the accounts of the device.
 */
public final class LoginResponseHandler implements ResultCallback<Object> {
    public final LoginFlowCoordinator coordinator;
    public final LoginRequestCreator request;
    public final Deferred deferred;

    public LoginResponseHandler(LoginFlowCoordinator coordinator, LoginRequestCreator request, Deferred deferred) {
        this.coordinator = coordinator;
        this.request = request;
        this.deferred = deferred;
    }

    @Override
    public void onResult(Object response) {
        OpenIdConnectStatusResponse status = (OpenIdConnectStatusResponse) response;
        AccountRepository2 accounts = coordinator.loggedAccountProvider.multiAccounts;
        AccountStorageFactory accountStore = accounts.accountStore;
        String userId = status.getUserId();
        String userName = status.getUsername();
        accountStore.setAccessToken(status.getAuthToken());
        if (userName != null) {
            accountStore.setUserName(userName);
        }
        Optional<String> lastUserId = accountStore.getUserId();
        // Logging in again as the same user keeps the account state; another user becomes current.
        if (!lastUserId.isPresent() || !lastUserId.get().equals(userId)) {
            ((AccountStorage) accountStore).credentialsRepository.accountLoggedIn = false;
            accounts.setCurrentAccount(userId, true);
        }
        String name = userName != null ? userName : userId;
        accounts.anonymousAccess.addEmail(new LoginUserInfo(userId, null, null, name, name, true, true, null, null, coordinator.loginMode));
        deferred.resolve(response);
    }
}
