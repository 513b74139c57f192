/*
 * Holds the data-binding state for an in-app message screen and turns call-to-action taps into
 * navigation and analytics events. Callers assign module before setupSecondaryCta, which builds
 * the secondary CtaViewModel whose last-tap callback first tracks and then handles the bundle's
 * secondary CTA. handleCta routes the action through the launcher's link opener or activity, then
 * finishes the activity unless the CTA asks to stay open. A binder set up in the constructor keeps
 * secondaryCollapsed as the inverse of secondaryExpanded.
 */
package unnamed;

import android.net.Uri;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.elrefen.inappmessages.domain.model.CallToActionType;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class InAppMessageViewModel {
    public final InAppMessageLauncher navigator;
    public final AnalyticsTracker analyticsTracker;
    public final ScreenAnalyticsTracker screenAnalyticsTracker;
    public final ObservableBoolean contentVisible = new ObservableBoolean(false);
    public final ObservableBoolean headerVisible = new ObservableBoolean(false);
    public final ObservableField<List<ViewModel>> items = new ObservableField<>();
    public final ObservableInt currentPage = new ObservableInt(0);
    public final ObservableBoolean pagerVisible = new ObservableBoolean(false);
    public CtaViewModel primaryCtaViewModel;
    public CtaViewModel secondaryCtaViewModel;
    public final ObservableBoolean secondaryExpanded = new ObservableBoolean(false);
    public final ObservableBoolean secondaryCollapsed = new ObservableBoolean(false);
    /**
     * Read by setupSecondaryCta and the secondary-tap callback, and both throw an
     * uninitialized-property exception while it is still null.
     */
    public MessageBundle module;
    public int selectedIndex;

    public InAppMessageViewModel(InAppMessageLauncher navigator, AnalyticsTracker analyticsTracker, ScreenAnalyticsTracker screenAnalyticsTracker) {
        Intrinsics.checkNotNullParameter(navigator, "navigator");
        Intrinsics.checkNotNullParameter(analyticsTracker, "analyticsTracker");
        Intrinsics.checkNotNullParameter(screenAnalyticsTracker, "screenAnalyticsTracker");
        this.navigator = navigator;
        this.analyticsTracker = analyticsTracker;
        this.screenAnalyticsTracker = screenAnalyticsTracker;
        // Derives secondaryCollapsed from secondaryExpanded
        new ObservableBinder(new BooleanInverterFunction(), new ObservableBoolean[]{this.secondaryExpanded}).bindTo(this.secondaryCollapsed);
    }

    public final void handleCta(CtaData ctaData) {
        InAppMessageLauncher inAppMessageLauncher = this.navigator;
        // A null ctaData skips navigation but still reaches the finish check below, so it closes
        // the screen.
        if (ctaData != null) {
            PlaceholderEntry placeholderEntry = ctaData.action;
            if (placeholderEntry != null) {
                if (placeholderEntry instanceof UriAction) {
                    inAppMessageLauncher.linkOpener.open(Uri.parse(((UriAction) placeholderEntry).url));
                } else if (placeholderEntry instanceof ActivityAction) {
                    inAppMessageLauncher.activity.startActivity(inAppMessageLauncher.intentFactory.create((ActivityAction) placeholderEntry));
                } else if (!placeholderEntry.equals(NoAction.INSTANCE)) {
                    throw new UnexpectedStateException();
                }
            }
        }
        // Example: with keepOpen true the activity keeps running after a link opens, while false
        // or a null ctaData finishes it.
        if (!(ctaData != null ? ctaData.keepOpen : false)) {
            inAppMessageLauncher.activity.finish();
        }
    }

    public final void setupSecondaryCta(CtaParams ctaParams) {
        MessageBundle messageBundle = this.module;
        if (messageBundle != null) {
            // ClickHandler gets this view model and ctaParams, and the function reference binds
            // this instance so the callback reads the same module.
            this.secondaryCtaViewModel = new CtaViewModel(messageBundle.primaryCta, messageBundle.secondaryCta, this.secondaryExpanded, new ClickHandler(this, ctaParams), new LastSecondaryCtaTappedAction(0, this, InAppMessageViewModel.class, "onLastSecondaryCTATapped", "onLastSecondaryCTATapped()V", 0));
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("module");
        throw null;
    }

    public final void trackCtaTap(CtaData ctaData, boolean z, CtaParams ctaParams) {
        if (ctaData != null) {
            String str = ctaData.label;
            // Every event is sent under "user_interaction". LINK taps always give LinkTapEvent,
            // whatever z is. Other types give ParameterizedCtaTapEvent when z is true, with title
            // and subtitle null if ctaParams is null, and CtaTapEvent otherwise. A null ctaData
            // tracks nothing.
            if (ctaData.type != CallToActionType.LINK) {
                if (z) {
                    String str2 = ctaParams != null ? ctaParams.title : null;
                    String str3 = ctaParams != null ? ctaParams.subtitle : null;
                    this.analyticsTracker.tracker.track(EventFactory.create("user_interaction", new ParameterizedCtaTapEvent(str, str2, str3)));
                    return;
                }
                this.analyticsTracker.tracker.track(EventFactory.create("user_interaction", new CtaTapEvent(str, 1)));
                return;
            }
            this.analyticsTracker.tracker.track(EventFactory.create("user_interaction", new LinkTapEvent(str, 1)));
        }
    }
}
