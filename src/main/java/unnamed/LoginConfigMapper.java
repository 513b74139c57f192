/*
 * Turns a login configuration response into a LoginConfig, taking helpers from the owning
 * LoginFlowCoordinator. It records the QA mode in the background and builds a PKCE pair. It then
 * builds an authorization URL that carries the code challenge and a controlled id. The terms,
 * sign-up, SSO and legal link fields are copied across. The call blocks the current thread while
 * the controlled id is fetched.
 */
package unnamed;

import com.elrefen.messenger.global.novum.network.domain.LegalLinkDTO;
import com.elrefen.messenger.global.novum.network.domain.OpenIdConfigDTO;
import com.elrefen.messenger.global.novum.network.operation.GetLoginConfigResponse;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class LoginConfigMapper implements ResponseMapper, Transformer {

    public final LoginFlowCoordinator coordinator;

    public LoginConfigMapper(LoginFlowCoordinator loginFlowCoordinator) {
        this.coordinator = loginFlowCoordinator;
    }
    
    @Override
    public final Object apply(Object input) {
        GetLoginConfigResponse response = (GetLoginConfigResponse) input;
        // A missing qaMode counts as false.
        Optional optional = Optional.ofNullable(response.qaMode);
        Object fallback = Boolean.FALSE;
        Object qaModeValue = optional.value;
        boolean qaMode = (Boolean) (qaModeValue != null ? qaModeValue : fallback);
        
        final LoginFlowCoordinator owner = coordinator;
        
        TimeProvider timeProvider = owner.timeProvider;
        TaskScope scope = timeProvider.scope;
        ArrayList postLoginConfigs = null;
        // The QA mode update is launched on the time provider's scope and is not awaited, so apply
        // carries on before the update finishes.
        CoroutineBuildersKt.launch(scope, null, null, new QaModeUpdateTask(timeProvider, qaMode, null), 3);
        FirewallError pkceSource = owner.errorHandler;
        // A new PKCE pair is created on every call, so each mapped config gets its own code
        // challenge.
        PkcePair pkcePair = pkceSource.create();
        
        final LoginMonitor loginMonitor = owner.loginMonitor;
        
        OpenIdConfigDTO openIdConfigDto = response.openIdConfigDTO;
        // The getClass() calls on the helpers only throw NullPointerException when the field is
        // null; their results are ignored.
        loginMonitor.getClass();
        
        // openIdConfigDTO must be non-null here. A null showExitConfirmation defaults to true.
        Boolean openIdConfig = openIdConfigDto.showExitConfirmation;
        String openIdUrl = openIdConfigDto.openIdUrl;
        String openIdReturnUrlRegEx = openIdConfigDto.openIdReturnUrlRegEx;
        boolean showExitConfirmation = openIdConfig == null || openIdConfig;
        
        String codeChallenge = pkcePair.codeChallenge;
        AuthorizationUrlBuilder eventLogger = owner.eventLogger;
        owner.loginModeManager.getClass();
         
        WebViewCallbacks loginTracker = owner.tracker;
        Intrinsics.checkNotNullParameter(loginTracker, "<this>");
        AppConsentsControlledIdContinuation continuation = new AppConsentsControlledIdContinuation(loginTracker, null);
        // runBlocking holds the calling thread until the controlled id has been produced, so the
        // URL built below always includes it.
        String controlledId = (String) CoroutineBuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, continuation);
        
        eventLogger.getClass();
        String buildAuthorizationUrl = AuthorizationUrlBuilder.buildAuthorizationUrl(openIdUrl, codeChallenge, controlledId);
        
        LoginOpenIdConfig loginOpenIdConfig = new LoginOpenIdConfig(buildAuthorizationUrl, openIdReturnUrlRegEx, showExitConfirmation);
        String termsAndConditionsUrl = response.termsAndConditionsUrl;
        String signUpUrl = response.signUpUrl;
        boolean useSSOBrowser = response.useSSOBrowser;
        AnalyticsMapper analytics = owner.analytics;
        Iterable legalLinks = response.legalLinks;
        analytics.getClass();

        // When the response has no legal links, the list passed on stays null rather than empty.
        // Otherwise each DTO keeps its title and link, in order.
        if (legalLinks != null) {
            postLoginConfigs = new ArrayList(CollectionUtils.collectionSizeOrDefault(legalLinks, 10));
            
            for (LegalLinkDTO legalLinkDto : (Iterable<LegalLinkDTO>) legalLinks) {
                String title = legalLinkDto.title;
                String link = legalLinkDto.link;
                
                postLoginConfigs.add(new LegalLink(title, link));
            }
        }
         
        return new LoginConfig(loginOpenIdConfig, termsAndConditionsUrl, signUpUrl, useSSOBrowser, postLoginConfigs);
    }
}
