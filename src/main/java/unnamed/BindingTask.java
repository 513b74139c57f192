package unnamed;

import android.view.View;
import com.elrefen.messenger.global.novum.domain.model.LoginConfigError;
import com.elrefen.messenger.global.novum.ui.view.OpenIdConnectActivity;

/**
 * Shared callback class. The id chooses which target type is cast and updated, so a mismatched id
 * and target fails with a ClassCastException. Id 0 (an older version's carousel binding, which
 * nothing builds) is in BindingTaskRoles.
 */
public final class BindingTask implements SimpleAction, Subscription {

    public final int id;
    public final Object target;

    public BindingTask(Object obj, int id) {
        this.id = id;
        this.target = obj;
    }

    @Override
    public void perform() {
        int id = this.id;
        Object target = this.target;
        int visible = 0;
        switch (id) {
            default:
                {
                    OpenIdConnectActivity openIdConnectActivity = (OpenIdConnectActivity) target;
                    // The web view is hidden while loading and shown (VISIBLE) otherwise.
                    openIdConnectActivity.webView.setVisibility(openIdConnectActivity.viewModel.pageLoading.get() ? View.GONE : visible);
                    return;
                }
        }
    }

    @Override
    public Object createSubscription(Object obj) {
        LoginFlowCoordinator loginFlowCoordinator = (LoginFlowCoordinator) this.target;
        ErrorPayload error = (ErrorPayload) obj;
        loginFlowCoordinator.getClass();
        if (error instanceof NotConnectedError) {
            return LoginConfigError.NOT_CONNECTED;
        }
        return LoginConfigError.UNKNOWN;
    }
}
