/*
 * Component interface that merges many injector and factory interfaces and adds 23 methods of its
 * own. Nineteen of them take a NuWrapper and return a feature-level component, injector or
 * controller. The other four take no argument and return the app-level component and three shared
 * objects. An implementation must provide every method of every interface listed here.
 */
package unnamed;

import com.elrefen.adjust.AdjustDeepLinkingActivity;
import com.elrefen.apprating.ui.view.AppRatingStarsActivity;
import com.elrefen.aura.view.ErrorLoadingAuraActivity;
import com.elrefen.aura.view.LoadingAuraActivity;
import com.elrefen.explore.detail.ui.view.ExploreDetailActivity;

public interface ActivityComponent2 extends WebNavigationDependencies, o6,
        we8, xy4, ExploreDetailActivity.DetailComponentFactory, b95, lo6, qo6,
        ux2, m04, ic5, RequestHandlerFactory,
        AdjustDeepLinkingActivity.ComponentFactory, no2, ScreenFactory3, y54,
        ErrorLoadingAuraActivity.ErrorScreenComponentFactory, AppRatingStarsActivity.AppRatingStarsActivityInjectionActivityComponent,
        LoadingAuraActivity.LoadingComponentFactory, zj8, fp4, qw, Converter, ux9,
        PresenterFactory,
        TicketDetailInjector, TicketingAppComponent, MaintenanceComponent {
    /**
     * Takes no NuWrapper, unlike the create methods, so it can be called before any screen wrapper
     * exists.
     */
    AppComponent getAppComponent();

    /**
     * Each create method needs the NuWrapper of the screen being built; the interface leaves to
     * the implementation whether repeated calls return new instances.
     */
    CartComponent createCartComponent(NuWrapper wrapper);

    HomeComponent createHomeComponent(NuWrapper wrapper);

    AlternativeWebViewComponent createInviteComponent(NuWrapper wrapper);

    WebViewComponent createJoinComponent(NuWrapper wrapper);

    /**
     * The return type, not the method name, fixes what callers receive: here it is a
     * CertificatePinningErrorActivityInjector.
     */
    CertificatePinningErrorActivityInjector createLoginComponent(NuWrapper wrapper);

    MainComponent createOnboardingComponent(NuWrapper wrapper);

    PaymentComponent createPaymentComponent(NuWrapper wrapper);

    BottomNavTabsController createBottomNavTabsController(NuWrapper wrapper);

    ViewComponent createViewComponent(NuWrapper wrapper);

    YoutubePlayerActivityInjector createWebComponent(NuWrapper wrapper);

    /**
     * Like getAppComponent, getLifecycleComponent and getEventComponent, this getter has no
     * wrapper parameter, so its result cannot depend on a particular screen's NuWrapper.
     */
    MembersInjectorImpl getNavigationComponent();

    SettingsDetailComponent createSearchComponent(NuWrapper wrapper);

    SettingsComponent createSettingsComponent(NuWrapper wrapper);

    ProviderAdapter createChatComponent(NuWrapper wrapper);

    MvnoReceiverInjector getLifecycleComponent();

    DeepLinkingActivityInjector createDialogComponent(NuWrapper wrapper);

    LoginSessionHolder getEventComponent();

    LightEscalationInjector createMediaComponent(NuWrapper wrapper);

    OpenAreaActivationInjector createActivationComponent(NuWrapper wrapper);

    NotificationComponent createNotificationComponent(NuWrapper wrapper);

    TamperDetectionActivityInjector createVideoComponent(NuWrapper wrapper);

    UploadComponent createUploadComponent(NuWrapper wrapper);
}
