/*
 * Clears the app's cached per-session state in one synchronous pass of resetRepositories. It
 * evicts the phone validity cache, starts a memory-then-disk clear of update data, and removes the
 * push config key. It drops the web config from memory and deletes thirteen stored web config keys
 * in one batch. It then clears the photos session, deferred link data, inbox counters, registered
 * listeners and PKCE data. Several steps lock the object they change, so concurrent readers of one
 * store see it either before or after its reset.
 */
package unnamed;

import kotlin.Unit;
import com.elrefen.commons.log.Logger;
import com.elrefen.deferred.DeferredManager;
import kotlin.jvm.internal.Intrinsics;

/**
 * Provides the functionality to clean cached repositories.
 */
public final class RepositoryResetter {

    public final PhoneNumberValidityCache phoneNumberCache;
    public final AppUpdateRepository appUpdateRepository;
    public final AuthDataHolder fcmConfigRepository;
    public final SessionInfoStore webConfigRepository;
    public final SessionCleaner photosSessionConfigRepository;
    public final MvnoTrackingHolder deferredDeepLinkingLogic;
    public final ResetInboxWeb resetInboxWeb;
    public final ListenerRegistry7 topModeHomeUrlsLogic;
    public final PkceProvider pkceRepository;

    /**
     * Kotlin's Intrinsics.checkNotNullParameter throws for a null argument, so a half-built
     * resetter can never exist; the stored field names differ from some parameter names.
     */
    public RepositoryResetter(
            PhoneNumberValidityCache cachedPhoneNumberUtils,
            AppUpdateRepository appUpdateRepository,
            AuthDataHolder fcmConfigRepository,
            SessionInfoStore webConfigRepository,
            SessionCleaner photosSessionConfigRepository,
            MvnoTrackingHolder deferredDeepLinkingBusinessLogic,
            ResetInboxWeb resetInboxWeb,
            ListenerRegistry7 topModeHomeUrlsBL,
            PkceProvider pkceRepository) {
        Intrinsics.checkNotNullParameter(cachedPhoneNumberUtils, "cachedPhoneNumberUtils");
        Intrinsics.checkNotNullParameter(appUpdateRepository, "appUpdateRepository");
        Intrinsics.checkNotNullParameter(fcmConfigRepository, "fcmConfigRepository");
        Intrinsics.checkNotNullParameter(webConfigRepository, "webConfigRepository");
        Intrinsics.checkNotNullParameter(photosSessionConfigRepository, "photosSessionConfigRepository");
        Intrinsics.checkNotNullParameter(deferredDeepLinkingBusinessLogic, "deferredDeepLinkingBusinessLogic");
        Intrinsics.checkNotNullParameter(resetInboxWeb, "resetInboxWeb");
        Intrinsics.checkNotNullParameter(topModeHomeUrlsBL, "topModeHomeUrlsBL");
        Intrinsics.checkNotNullParameter(pkceRepository, "pkceRepository");
        this.phoneNumberCache = cachedPhoneNumberUtils;
        this.appUpdateRepository = appUpdateRepository;
        this.fcmConfigRepository = fcmConfigRepository;
        this.webConfigRepository = webConfigRepository;
        this.photosSessionConfigRepository = photosSessionConfigRepository;
        this.deferredDeepLinkingLogic = deferredDeepLinkingBusinessLogic;
        this.resetInboxWeb = resetInboxWeb;
        this.topModeHomeUrlsLogic = topModeHomeUrlsBL;
        this.pkceRepository = pkceRepository;
    }

    /**
     * Steps run in a fixed order on the calling thread, but the update-data clear is asynchronous
     * and may still be pending when this method returns.
     */
    public final void resetRepositories() {
        Logger.d("ResetRepositories", "reset");

        PhoneNumberValidityCache phoneNumberCache = this.phoneNumberCache;
        // Eviction happens while holding the cache's own monitor, so it does not interleave with
        // other code that locks the same cache.
        synchronized (phoneNumberCache.validityCache) {
           phoneNumberCache.validityCache.evictAll();
        }

        AppUpdateRepository appUpdateRepository = this.appUpdateRepository;
        // The manager is only used to join the memory and disk promises into one void promise
        // below.
        DeferredManager deferredManager = appUpdateRepository.deferredManager;

        // The memory clear runs asynchronously; when it settles, its listener clears the disk
        // storage (a synchronous clear). always hands back the memory clear's own promise, so
        // diskCleaned settles with it.
        com.elrefen.deferred.Promise memoryClean = appUpdateRepository.memoryStorage.cancelUpdate();
        PromiseSettledListener settledListener = new PromiseSettledListener(appUpdateRepository);
        com.elrefen.deferred.Promise diskCleaned = com.elrefen.deferred.PromiseChainsKotlinKt.always(memoryClean, com.elrefen.deferred.ExecutionContext.DIRECT,
                (state, value, failure) -> { settledListener.onStateChanged(state, value, failure); return Unit.INSTANCE; });

        // The joined promise is null-checked and then discarded, so callers get no handle on when
        // the update-data clear finishes.
        Intrinsics.checkNotNullExpressionValue(
                deferredManager.getVoidPromise(deferredManager.when(memoryClean, diskCleaned)), "getVoidPromise(...)");

        KeyValueStorageHolder fcm = this.fcmConfigRepository.storageHolder;
        // Only the push config key is removed, under the holder's lock; other keys in that storage
        // stay.
        synchronized (fcm) {
           ((KeyValueStorage) fcm.storage).clearKey(PushPreferenceKeys.PUSH_CONFIG);
        }

        SessionInfoStore web = this.webConfigRepository;
        SessionInfoStore sessionInfo = web;
        // The web config in memory is dropped under the store's lock so readers see either the old config or
        // null, never a torn state.
        synchronized (sessionInfo) {
        	sessionInfo.webConfig = null;
           }
        
        // The preference storage has a lock separate from the session store's, so the memory and
        // stored copies are cleared in two steps.
        SharedPreferencesWebConfigStorage webConfigStorage = web.webConfigStorage;
        
        synchronized (webConfigStorage) {
               PrefsDataStore preferences = webConfigStorage.preferences;
               // All thirteen removals are queued on one batch editor and take effect together
               // through the apply call after them.
               PrefsDataStore.BatchEditor editorFactory = preferences.new BatchEditor();
               editorFactory.remove3(WebConfigKeys.FIRST_ENTRY);
               editorFactory.remove3(WebConfigKeys.SECOND_ENTRY);
               editorFactory.remove3(WebConfigKeys.FIFTH_ENTRY);
               editorFactory.remove3(WebConfigKeys.FOURTH_ENTRY);
               editorFactory.remove3(WebConfigKeys.THIRD_ENTRY);
               editorFactory.remove3(WebConfigKeys.SIXTH_ENTRY);
               editorFactory.remove3(WebConfigKeys.EIGHTH_ENTRY);
               editorFactory.remove3(WebConfigKeys.NINTH_ENTRY);
               editorFactory.remove3(WebConfigKeys.TENTH_ENTRY);
               editorFactory.remove3(WebConfigKeys.TWELFTH_ENTRY);
               editorFactory.remove3(WebConfigKeys.SEVENTH_ENTRY);
               editorFactory.remove3(WebConfigKeys.ELEVENTH_ENTRY);
               editorFactory.remove3(WebConfigKeys.THIRTEENTH_ENTRY);
               editorFactory.editor.apply();
           }

        this.photosSessionConfigRepository.clearSession();
        // Both deferred link fields are nulled without any lock, unlike the surrounding steps.
        this.deferredDeepLinkingLogic.uri = null;
        this.deferredDeepLinkingLogic.trackingData = null;
        PrefsDataStore inboxPreferences = this.resetInboxWeb.inboxWebRepository.inboxWebStorage.storage;
        // Inbox counter and timestamp are overwritten with -1 rather than removed, so the keys
        // remain present after a reset.
        inboxPreferences.putInt2(InboxWebKeys.COUNTER, -1);
        inboxPreferences.putLong2(InboxWebKeys.TIMESTAMP, -1L);

        ListenerRegistry7 topModeHomeUrlsBL = this.topModeHomeUrlsLogic;
        // Listeners are cleared under the registry's lock object, so registration from another
        // thread cannot interleave with the clear.
        synchronized (topModeHomeUrlsBL.lock) {
            topModeHomeUrlsBL.listeners.clear();
            Unit unit = Unit.INSTANCE;
        }

        this.pkceRepository.clear();
    }
}
