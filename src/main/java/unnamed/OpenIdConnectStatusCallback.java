/*
 * Continues a login step once an earlier promise completes. It has the coordinator schedule a
 * login-config fetch, then hands the same deferred and status response to an
 * OpenIdConnectConfigCallback that runs when that fetch is done.
 */
package unnamed;

import com.elrefen.deferred.Deferred2;
import kotlin.Unit;

import com.elrefen.deferred.AbstractPromise;
import com.elrefen.deferred.Promise;
import com.elrefen.messenger.global.novum.network.operation.OpenIdConnectStatusResponse;

public final class OpenIdConnectStatusCallback implements DoneCallback {
    public final Deferred2 deferred;
    public final LoginFlowCoordinator presenter;
    public final OpenIdConnectStatusResponse statusResponse;

    public OpenIdConnectStatusCallback(LoginFlowCoordinator loginFlowCoordinator, Deferred2 deferred, OpenIdConnectStatusResponse openIdConnectStatusResponse) {
        this.presenter = loginFlowCoordinator;
        this.deferred = deferred;
        this.statusResponse = openIdConnectStatusResponse;
    }

    @Override
    public final void onDone(Object obj) {
        // The done value is only cast to Unit and is otherwise ignored. A value that is not Unit
        // throws ClassCastException.
        Unit unit = (Unit) obj;
        LoginFlowCoordinator loginFlowCoordinator = this.presenter;
        Promise<Void, Void, Void> promise = loginFlowCoordinator.scheduleLoginConfigFetch();
        OpenIdConnectConfigCallback callback = new OpenIdConnectConfigCallback(loginFlowCoordinator, this.deferred, this.statusResponse);
        ((AbstractPromise) promise).then(callback);
    }
}
