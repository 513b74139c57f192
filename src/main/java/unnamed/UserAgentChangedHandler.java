package unnamed;

import com.elrefen.messenger.global.novum.ui.view.OpenIdConnectActivity;

/**
 * Gives the login web view the user agent its view model now holds.
 */
public final class UserAgentChangedHandler implements SimpleAction {
    public final OpenIdConnectActivity activity;

    public UserAgentChangedHandler(OpenIdConnectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void perform() {
        activity.webView.getSettings().setUserAgentString(activity.viewModel.userAgent.get());
    }
}
