/*
 * Entry point for opening a deep link. It decides whether authentication is needed, sends campaign
 * links to a web view while campaign mode can still be enabled, and hands every other link to the
 * deep link business logic with a callbacks object. Campaign mode is shared through a repository's
 * state subject: this code moves it to ENABLED for an accepted campaign link and to
 * DEFINITELY_DISABLED for anything else. Both paths report the open through trackOpened. That
 * method tracks at once when a session is available and otherwise records the data for deferred
 * tracking.
 */
package unnamed;
import kotlin.NoWhenBranchMatchedException;

import android.net.Uri;

import com.elrefen.messenger.deeplinking.domain.DeepLinkBusinessLogic;
import com.elrefen.messenger.mvno.domain.model.MvnoCommTrackingData;
import kotlin.jvm.internal.Intrinsics;

public final class DeepLinkHandler3 {
    public final DeepLinkBusinessLogic deepLinkLogic;
    public final LoginStateChecker hasLoggedAccountOrAnonymousAccess;
    public final DeferredDeepLinkHandler deferDeepLink;
    public final WebNavigator openAsWebViewAction;
    public final TrackMvnoCommOpened trackMvnoCommOpened;
    public final TrackMvnoCommDeferredOpenedAction trackMvnoCommDeferredOpened;
    public final CampaignModeHolder tryEnableCampaignMode;
    public final DisableCampaignModeAction disableCampaignMode;

    /**
     * Every collaborator is required; a null one fails at once with the Kotlin parameter-null
     * exception.
     */
    public DeepLinkHandler3(
        DeepLinkBusinessLogic deepLinkBusinessLogic,
        LoginStateChecker hasLoggedAccountOrAnonymousAccessActivated,
        DeferredDeepLinkHandler deferDeepLink,
        WebNavigator openAsWebViewActionCommand,
        TrackMvnoCommOpened trackMvnoCommOpened,
        TrackMvnoCommDeferredOpenedAction trackMvnoCommDeferredOpened,
        CampaignModeHolder tryEnableCampaignMode,
        DisableCampaignModeAction disableCampaignMode
    ) {
        Intrinsics.checkNotNullParameter(deepLinkBusinessLogic, "deepLinkBusinessLogic");
        Intrinsics.checkNotNullParameter(hasLoggedAccountOrAnonymousAccessActivated, "hasLoggedAccountOrAnonymousAccessActivated");
        Intrinsics.checkNotNullParameter(deferDeepLink, "deferDeepLink");
        Intrinsics.checkNotNullParameter(openAsWebViewActionCommand, "openAsWebViewActionCommand");
        Intrinsics.checkNotNullParameter(trackMvnoCommOpened, "trackMvnoCommOpened");
        Intrinsics.checkNotNullParameter(trackMvnoCommDeferredOpened, "trackMvnoCommDeferredOpened");
        Intrinsics.checkNotNullParameter(tryEnableCampaignMode, "tryEnableCampaignMode");
        Intrinsics.checkNotNullParameter(disableCampaignMode, "disableCampaignMode");
        this.deepLinkLogic = deepLinkBusinessLogic;
        this.hasLoggedAccountOrAnonymousAccess = hasLoggedAccountOrAnonymousAccessActivated;
        this.deferDeepLink = deferDeepLink;
        this.openAsWebViewAction = openAsWebViewActionCommand;
        this.trackMvnoCommOpened = trackMvnoCommOpened;
        this.trackMvnoCommDeferredOpened = trackMvnoCommDeferredOpened;
        this.tryEnableCampaignMode = tryEnableCampaignMode;
        this.disableCampaignMode = disableCampaignMode;
    }

    /**
     * Opens the link as openDeepLink$default does with every default: authentication required
     * unless the link says otherwise, no tracking data and no notification id.
     */
    public final boolean openDeepLink(Uri uri) {
        return openDeepLink$default(this, uri, false, null, null, 14);
    }

    /**
     * Opens the link with no notification id; requireAuth and the tracking data are as given.
     */
    public final boolean openDeepLink(Uri uri, boolean requireAuth, MvnoCommTrackingData mvnoCommTrackingData) {
        return openDeepLink$default(this, uri, requireAuth, mvnoCommTrackingData, null, 8);
    }

    /**
     * Bit flags in i mark arguments to replace with defaults: 2 makes requireAuth true, 4 drops
     * the tracking data, and 8 drops num. The overloads above pass 14 to default all three, and 8
     * to default only num.
     */
    public static boolean openDeepLink$default(
        DeepLinkHandler3 deepLinkHandler0,
        Uri uri,
        boolean requireAuth,
        MvnoCommTrackingData mvnoCommTrackingData,
        Integer num,
        int i
    ) {
        MvnoCommTrackingData mvnoCommTrackingData1;
        boolean requireAuthOrDefault = true;
        if ((i & 2) == 0) {
            requireAuthOrDefault = requireAuth;
        }
        if ((i & 4) != 0) {
            mvnoCommTrackingData1 = null;
        } else {
            mvnoCommTrackingData1 = mvnoCommTrackingData;
        }
        if ((i & 8) != 0) {
            num = null;
        }
        deepLinkHandler0.getClass();
        Intrinsics.checkNotNullParameter(uri, "uri");

        // A hierarchical link carrying "authReq=false" never asks for authentication
        boolean authRequired = requireAuthOrDefault;
        // isHierarchical is checked first because Android's query accessors throw on opaque URIs.
        // A missing authReq falls back to true, which leaves the requested value in place.
        if (uri.isHierarchical() && !uri.getBooleanQueryParameter("authReq", true)) {
            authRequired = false;
        }
        // The callbacks capture the final auth decision, the tracking data and num, and are used
        // only on the business-logic path below.
        DeepLinkCallbacks deepLinkCallbacks = new DeepLinkCallbacks(authRequired, deepLinkHandler0, mvnoCommTrackingData1, num, false);

        CampaignModeHolder tryEnableCampaignMode = deepLinkHandler0.tryEnableCampaignMode;
        // A campaign link skips normal processing unless campaign mode is definitely disabled. In
        // that case it falls through and is handled like any other link.
        if (CampaignLinks.isCampaignLink(uri)) {
            CampaignModeRepository repository = tryEnableCampaignMode.campaignModeRepository;
            StateSubject state = repository.state;
            if (state.current() != CampaignModeState.DEFINITELY_DISABLED) {
                // A tentative disable is cleared in the repository before the state is forced to
                // ENABLED.
                if (state.current() == CampaignModeState.TENTATIVELY_DISABLED) {
                    repository.clearTentativeDisable();
                }
                state.onNext(CampaignModeState.ENABLED);
                String url = uri.toString();
                Intrinsics.checkNotNullExpressionValue(url, "toString(...)");
                // The whole link string opens in the web view, and true is returned without
                // consulting deepLinkLogic.
                deepLinkHandler0.openAsWebViewAction.navigate(url, false, null, false);
                deepLinkHandler0.trackOpened(mvnoCommTrackingData1);
                return true;
            }
        }
        // Any link the campaign branch did not take, including campaign links while definitely
        // disabled, pushes DEFINITELY_DISABLED, so later campaign links also fall through while
        // that state holds.
        deepLinkHandler0.disableCampaignMode.campaignModeRepository.state.onNext(CampaignModeState.DEFINITELY_DISABLED);
        deepLinkHandler0.trackOpened(mvnoCommTrackingData1);
        // The result is whatever the business logic reports; the same callbacks object fills both
        // callback parameters.
        return deepLinkHandler0.deepLinkLogic.processDeepLinkWithCallbacks(uri, mvnoCommTrackingData1, deepLinkCallbacks, deepLinkCallbacks);
    }

    /**
     * With a session available, only non-null data is tracked, directly through
     * trackMvnoCommOpened. Without a session, data is tracked only if its token is non-empty; null
     * data or a null or empty token does nothing.
     */
    public final void trackOpened(MvnoCommTrackingData data) {
        if (this.hasLoggedAccountOrAnonymousAccess.isSessionAvailable()) {
            if (data != null) {
                this.trackMvnoCommOpened.invoke(data);
                return;
            }
            return;
        }
        if (data != null) {
            TrackMvnoCommDeferredOpenedAction action0 = this.trackMvnoCommDeferredOpened;

            MvnoEventTracker tracker = action0.tracker;
            String token = data.getTrackingToken();
            if (token != null && token.length() != 0) {
                // The open is recorded for deferred tracking before the deferred-open event is
                // sent.
                action0.deferredTracking.trackOpen(data);

                // Simple data reports its token and label with no button details. WithButton also
                // reports the button id and label. Any other subtype throws
                // NoWhenBranchMatchedException.
                if (data instanceof MvnoCommTrackingData.Simple) {
                    MvnoCommTrackingData.Simple simple = (MvnoCommTrackingData.Simple) data;
                    String a = simple.getTrackingToken();
                    Intrinsics.checkNotNull(a);
                    tracker.trackDeferredOpened(a, simple.getTrackingLabel(), null, null);
                    return;
                }
                if (!(data instanceof MvnoCommTrackingData.WithButton)) {
                    throw new NoWhenBranchMatchedException();
                }
                MvnoCommTrackingData.WithButton withButton = (MvnoCommTrackingData.WithButton)data;
                String a2 = withButton.getTrackingToken();
                Intrinsics.checkNotNull(a2);
                tracker.trackDeferredOpened(a2, withButton.getTrackingLabel(), withButton.getButtonId(), withButton.getButtonLabel());
            }
        }
    }
}
