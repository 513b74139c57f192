package unnamed;

import com.elrefen.messenger.global.novum.network.domain.LegalLinkDTO;
import com.elrefen.messenger.global.novum.network.domain.OpenIdConfigDTO;
import com.elrefen.messenger.global.novum.network.operation.GetLoginConfigResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns the login config response into the LoginConfig the login screens use (its OpenID Connect
 * page carries the challenge of a new PKCE pair), and records the QA mode the response carries in
 * the coordinator's QA mode repository.
 */
public final class LoginConfigHandler implements PromiseFilter<GetLoginConfigResponse, LoginConfig> {
    public final LoginFlowCoordinator coordinator;

    public LoginConfigHandler(LoginFlowCoordinator coordinator) {
        this.coordinator = coordinator;
    }

    @Override
    public final LoginConfig apply(GetLoginConfigResponse response) {
        // A missing qaMode counts as false.
        this.coordinator.periodicJobWorker.qaMode = Boolean.TRUE.equals(response.getQaMode());
        OpenIdConfigDTO openId = response.getOpenIdConfigDTO();
        // A missing showExitConfirmation defaults to true.
        Boolean showExit = openId.getShowExitConfirmation();
        // Every config gets a new PKCE pair: the page is opened with its challenge, and the
        // coordinator keeps its verifier for the login request that finishes the sign-in.
        PkcePair pkcePair = this.coordinator.pkceProvider.generate();
        String authorizeUrl = AuthorizationUrlBuilder.buildAuthorizationUrl(openId.getOpenIdUrl(), pkcePair.codeChallenge, null);
        LoginOpenIdConfig openIdConfig = new LoginOpenIdConfig(authorizeUrl, openId.getOpenIdReturnUrlRegEx(), showExit == null || showExit);
        List<LegalLink> legalLinks = null;
        // Missing legal links pass through as null, not as an empty list.
        if (response.getLegalLinks() != null) {
            legalLinks = new ArrayList<>();
            for (LegalLinkDTO link : response.getLegalLinks()) {
                legalLinks.add(new LegalLink(link.getTitle(), link.getLink()));
            }
        }
        return new LoginConfig(openIdConfig, response.getTermsAndConditionsUrl(), response.getSignUpUrl(), response.getUseSSOBrowser(), legalLinks);
    }
}
