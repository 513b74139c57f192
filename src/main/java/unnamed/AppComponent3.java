package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;

/**
 * The graph that the per-screen components and injectors take as their parent. The root graph,
 * {@link AppComponent}, is one; it is also what each screen's createInjector receives, as an
 * {@link AppInjectionComponent}. It holds the bindings that the screens read through this type;
 * the root graph assigns them when it is built.
 */
public class AppComponent3 implements AppInjectionComponent {
    public GraphProvider<Context> contextProvider;
    public GraphProvider<Context> applicationContextProvider;
    public GraphProvider<Resources> resourcesProvider;
    public GraphProvider<TelephonyManager> telephonyManagerProvider;
    public GraphProvider<SubscriptionManager> subscriptionManagerProvider;
    public GraphProvider<TweakRepository> tweakRepositoryProvider;
    public GraphProvider<ReceiverRegistry> localBroadcastManagerProvider;
    public GraphProvider<ChangeListener> homeButtonClickListenerProvider;
    public GraphProvider<SystemBackClickListener> systemBackClickListenerProvider;
    public Object startupScope;
    public GraphProvider<Object> networkInfoSourceProvider;
    public GraphProvider<NetworkStatus> telephonyConfig;
    public GraphProvider<BooleanCondition> providerFactory28;
    public GraphProvider<AccountRepository> accountRepositoryProvider;
    public GraphProvider<SessionState> sessionStateProvider;
    public GraphProvider<PermissionsRequestResultListener> permissionsRequestResultListenerProvider;

    public PermissionsRequestResultListener permissionsRequestResultListener() {
        return permissionsRequestResultListenerProvider.get();
    }

    // Further bindings that the screen components read through this type.
    public GraphProvider<AnalyticsClient> analyticsClientProvider;
    public GraphProvider<ResourceProvider> appResourceProvider;
    public GraphProvider<ApplicationContextHolder> applicationContextHolderProvider;
    public GraphProvider<Object> configurationProvider;
    public DelegateProvider connectivityProvider;
    public DeferredHolder deepLinkRegistryHolder;
    public DeferredHolder deferredHolder;
    public DelegateProvider legalRepositoryProvider;
    public GraphProvider<NotificationSettings> notificationSettingsProvider;
    public GraphProvider<PhotoStorage> photoStorageProvider;
    public DeferredHolder presenterHolder;
    public DeferredHolder profileHolder;
    public SettingsRepository settingsRepository;
    public DeferredHolder spatialBuzzRepositoryHolder;
    public DelegateProvider storageManagerProvider;
    public ConfigFactory tabConfigFactory;
    public GraphProvider<TweakRepository> tweaksProvider;
    public GraphProvider<Object> userProvider;
    /**
     * The API request runner (a RetryingRequestRunner) the account widget and the aura screens send
     * their requests through.
     */
    public GraphProvider<Object> requestRunnerProvider;
    /** The image loader and the photo storage the photo screen's fragment is injected with. */
    public GraphProvider<ResourceLoader> imageLoaderProvider;
    public GraphProvider<ImageStorage> imageUtilsProvider;



    public ContactsRepository getContactsRepository() {
        return new ContactsRepository();
    }


}
