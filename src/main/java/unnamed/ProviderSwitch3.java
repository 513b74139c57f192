/*
 * Provider that builds one of two objects depending on which constructor made it. The
 * seven-argument constructor sets providerType 1, and get() then builds an
 * MvnoNotificationDisplayer; the six-argument one sets 0, and get() builds a
 * DefaultPushTokenProvider. The same six fields hold different providers in each mode, so their
 * names do not match the order of use. Each get() call fetches from every stored provider once and
 * returns a new object.
 */
package unnamed;

import com.elrefen.messenger.notifications.domain.NotificationFramework;

public final class ProviderSwitch3 implements Provider5 {
    public final Provider6 firstProvider;
    public final Provider5 fallbackProvider;
    public final Provider6 secondProvider;
    public final Provider6 thirdProvider;
    public final Provider6 fourthProvider;
    public final Provider6 fifthProvider;
    /**
     * 1 for the notification displayer, 0 for the push token provider; set only by the
     * constructors.
     */
    public final int providerType;

    /**
     * get() casts thirdProvider, fourthProvider, fifthProvider and fallbackProvider back to these
     * exact provider classes in mode 1.
     */
    public ProviderSwitch3(ContextUtils contextUtils, MvnoNotificationBuilderProvider thirdProvider, DeferredFactoryProvider firstProvider, CombinedStateProvider fourthProvider, WorkTagDaoProvider fifthProvider, NotificationFrameworkProvider secondProvider, ClockProvider fallbackProvider) {
        this.providerType = 1;
        this.thirdProvider = thirdProvider;
        this.firstProvider = firstProvider;
        this.fourthProvider = fourthProvider;
        this.fifthProvider = fifthProvider;
        this.secondProvider = secondProvider;
        this.fallbackProvider = fallbackProvider;
    }

    @Override // unnamed.Provider5
    public final Object get() {
        int i = this.providerType;
        // Any non-zero providerType takes this branch; 0 falls through to the push token path.
        if (i != 0) {
            MvnoNotificationBuilder notificationBuilder = (MvnoNotificationBuilder) ((MvnoNotificationBuilderProvider) this.thirdProvider).get();
            DeferredFactory deferredFactory = (DeferredFactory) this.firstProvider.get();
            CombinedState combinedState = (CombinedState) ((CombinedStateProvider) this.fourthProvider).get();
            TrackMvnoCommBlocked workTagDao = (TrackMvnoCommBlocked) ((WorkTagDaoProvider) this.fifthProvider).get();
            NotificationFramework notificationFramework = (NotificationFramework) this.secondProvider.get();
            Clock2 clock = (Clock2) ((ClockProvider) this.fallbackProvider).get();
            return new MvnoNotificationDisplayer(notificationBuilder, deferredFactory, combinedState, workTagDao, notificationFramework, clock);
        }
        // Mode 0 casts fallbackProvider to CoroutineScopeHolderProvider, which only the second
        // constructor's parameter type ensures.
        ContextHolder10 contextHolder = (ContextHolder10) this.firstProvider.get();
        DeferredFactory deferredFactory = (DeferredFactory) this.secondProvider.get();
        GooglePlayUtils googlePlayUtils = (GooglePlayUtils) this.thirdProvider.get();
        FcmTokenDeleter fcmTokenDeleter = (FcmTokenDeleter) this.fourthProvider.get();
        DefaultCoroutineScope coroutineScope = (DefaultCoroutineScope) this.fifthProvider.get();
        CoroutineScopeHolder coroutineScopeHolder = (CoroutineScopeHolder) ((CoroutineScopeHolderProvider) this.fallbackProvider).get();
        return new DefaultPushTokenProvider(contextHolder, deferredFactory, googlePlayUtils, fcmTokenDeleter, coroutineScope, coroutineScopeHolder);
    }

    public ProviderSwitch3(ContextHolderProvider firstProvider, DeferredFactoryProvider secondProvider, GooglePlayUtilsProvider thirdProvider, Provider6 fourthProvider, Provider6 fifthProvider, CoroutineScopeHolderProvider fallbackProvider) {
        this.providerType = 0;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.fifthProvider = fifthProvider;
        this.fallbackProvider = fallbackProvider;
    }
}
