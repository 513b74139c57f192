/*
 * Tracks which user account is active and swaps the app's switchable preferences to match.
 * setCurrentAccount points the preferences at that user's plain and encrypted stores, records the
 * user on the selection store, moves provisional credentials into account storage and publishes a
 * LoggedIn event. enableAnonymousContext instead installs a shared anonymous store pair, and
 * unsetCurrentContext clears the store or tears down the anonymous state. resolveCurrentUserId and
 * setCurrentAccount can call each other: when storage reports no login, setCurrentAccount unsets
 * the context and resolves another candidate. removeCurrentAccount hands logout to the session
 * manager and chains clearing callbacks onto its promise.
 */
package unnamed;

import com.elrefen.statistics.analytics.LogoutReason;
import com.elrefen.statistics.analytics.SessionOrigin;
import android.content.Context;
import android.content.SharedPreferences;

import com.elrefen.commons.log.Logger;
import com.elrefen.deferred.Deferred2;
import com.elrefen.deferred.Promise;
import kotlin.jvm.internal.Intrinsics;

public final class AccountRepository2 implements ValueConsumer {
   public final EmailSelectionStore anonymousAccess;
   public final DeferredFactory gate;
   public final AccountStorageFactory accountStore;
   public final ValueProvider4<SessionBroadcastReceiver> userProvider;
   public final JobExecutor scheduler;
   public final ValueProvider4<SessionManager> sessionProvider;
   public final SharedPreferences preferences;
   public final AccountState3 eventBus;
   public final ResetHandler resetHandler;
   public final NovumCrashTracker logger;
   public final PreferencesProviders storageProvider;
   public final Tracker tracker;
   public final ValueProvider4<InboxWebStatusHandler> syncProvider;
   public final ConfigHolder configHolder;
   public final ItemKeyStore timeoutPolicy;
   public final OpenAreaConfigProvider cleanup;
   /**
    * Always true as set in the constructor; it gates the session renewal in setCurrentAccount.
    */
   public final boolean notifyOnChange;
   /**
    * Preferred user id, checked before the selected emails by resolveCurrentUserId; it starts
    * empty.
    */
   public Optional<String> currentUserId = (Optional<String>)Optional.EMPTY;
   /**
    * Becomes true after the first successful setCurrentAccount, so the first account set never
    * triggers a session renewal.
    */
   public boolean userSet = false;
   public LoginState state;

   public AccountRepository2(EmailSelectionStore anonymousAccess, DeferredFactory gate, AccountObserverRegistry registry, AccountStorageFactory accountStore,
         ValueProvider4<SessionBroadcastReceiver> userProvider, JobExecutor scheduler, ValueProvider4<SessionManager> sessionProvider,
         SharedPreferences preferences, AccountState3 eventBus, ResetHandler resetHandler, NovumCrashTracker logger,
         PreferencesProviders storageProvider, Tracker tracker, ValueProvider4<InboxWebStatusHandler> syncProvider,
         ConfigHolder configHolder, ItemKeyStore timeoutPolicy, OpenAreaConfigProvider cleanup) {
      this.notifyOnChange = true;
      this.state = LoginState.DEFAULT;
      this.anonymousAccess = anonymousAccess;
      this.gate = gate;
      this.accountStore = accountStore;
      this.userProvider = userProvider;
      this.scheduler = scheduler;
      this.sessionProvider = sessionProvider;
      this.preferences = preferences;
      this.eventBus = eventBus;
      this.resetHandler = resetHandler;
      this.logger = logger;
      this.storageProvider = storageProvider;
      this.tracker = tracker;
      this.syncProvider = syncProvider;
      this.configHolder = configHolder;
      this.timeoutPolicy = timeoutPolicy;
      this.cleanup = cleanup;
      // Registration comes last, so every field is assigned before the registry can call accept.
      registry.register(this);
   }

   /**
    * The value must be an Optional or the cast throws; the callback runs only when a value is
    * present.
    */
   @Override
   public final void accept(Object value) {
      ((Optional)value).ifPresent(new OptInOutCallback(this)::accept);
   }

   /**
    * Marks consent as not required but accepted, then points the switchable preferences at one
    * anonymous store pair shared by all anonymous sessions.
    */
   public final void enableAnonymousContext() {
      this.logger.leaveBreadcrumb("Anonymous context enabled");
      EmailSelectionStore anonymousAccess = this.anonymousAccess;
      anonymousAccess.setConsentRequired(false);
      anonymousAccess.setConsentAccepted(true);
      // Assumes preferences is a UserSharedPreferences; the cast throws otherwise.
      UserSharedPreferences switchable = (UserSharedPreferences)this.preferences;
      PreferencesProviders providers = switchable.sharedPreferencesForUserProvider;
      PreferencesFactory plain = providers.plainPreferences;
      // For a package "org.sample" this yields "org.sample_anonymous_preferences"; the encrypted
      // store adds "_encrypted".
      String name = ((Context)plain.holder).getPackageName() + "_anonymous_preferences";
      SharedPreferences plainPreferences = ((Context)plain.holder).getSharedPreferences(name, Context.MODE_PRIVATE);
      EncryptedPrefsProvider encrypted = providers.encryptedPreferences;
      SharedPreferences encryptedPreferences = encrypted.createEncryptedPrefs(encrypted.context.getPackageName() + "_anonymous_preferences_encrypted");
      switchable.sharedPreferences = providers.encryptedSharedPreferences.create(plainPreferences, encryptedPreferences, new PreferencesClearer());
      this.eventBus.publish(AccountState3.Event.Anonymous.INSTANCE);
   }

   public final boolean hasAccount() {
      // Both a recorded user and a logged-in storage are required; either alone returns false.
      return this.anonymousAccess.observeMessage().isPresent() && this.accountStore.isLoggedIn();
   }

   /**
    * Synchronized so overlapping removals run one at a time on this repository.
    */
   public final synchronized Promise removeCurrentAccount(LogoutReason reason, boolean isExplicit) {
      Logger.verbose("MultiAccountRepository", "removeCurrentAccount due to " + reason);
      if (this.anonymousAccess.observeMessage().isPresent()) {
         Logger.verbose("MultiAccountRepository", "account present, invoke BL");
         SessionManager session = this.sessionProvider.get();
         LogoutTracker logoutTracker = session.factory;
         // The logout reason is tracked only when the reason itself asks for it; the logout
         // proceeds either way.
         if (reason.getShouldBeTracked()) {
            logoutTracker.tracker.track(new TrackingEvent.Attribute(4, "logout_reason", reason.getEventName()));
         }
         // Both the success and failure callbacks receive isExplicit, so the clearing step can
         // distinguish a user-initiated logout.
         return session.start(reason, true).thenDone(new ClearCurrentAccountCallback(this, isExplicit)).thenFail(new LogoutFailureCallback(this, isExplicit));
      }

      // With no recorded user there is nothing to log out, so an already-resolved deferred is
      // returned and callers can chain on it as usual.
      Deferred2 deferred = this.gate.createDeferred();
      deferred.resolve(null);
      return deferred;
   }

   public final Optional<String> setCurrentAccount(String userId, boolean initial) {
      this.logger.leaveBreadcrumb("Set current account");
      // The user's storages are installed before the user is recorded, so reads after this call
      // hit the new user's preferences.
      this.enableStorages(userId);
      EmailSelectionStore anonymousAccess = this.anonymousAccess;
      anonymousAccess.setConsentRequired(false);
      anonymousAccess.setMessage(userId);
      AccountStorageFactory storage = this.accountStore;
      AccountState enabling = ((AccountStorage)storage).credentialsRepository;
      SubjectHolder holder = enabling.provisionalCredentialsStorage;
      // Only on the first, initial login are the provisional credentials saved to the account's
      // storage, before the holder is replaced just below.
      if (!enabling.accountLoggedIn && initial) {
         enabling.accountDependantCredentialsStorage.saveTokens((EmptySubject)holder.value);
      }

      // The provisional holder is emptied whether or not it was saved, so stale tokens never carry
      // into the next login.
      holder.value = new EmptySubject();
      enabling.accountLoggedIn = true;
      if (storage.isLoggedIn()) {
         Optional<String> result = new Optional<>(userId);
         // Renewal needs all three: not the initial call, a user already set once, and
         // notifyOnChange.
         if (!initial && this.userSet && this.notifyOnChange) {
            this.userProvider.get().renewSession(SessionOrigin.CURRENT_ACCOUNT_SET, false);
         }

         this.userSet = true;
         AccountState3.Event.LoggedIn event = new AccountState3.Event.LoggedIn(userId);
         this.eventBus.publish(event);
         this.syncProvider.get().onStatusChanged("REFRESH", null);
         return result;
      } else {
         // Storage is not logged in, so the context is unset while keeping consent and another
         // candidate is resolved; that can re-enter setCurrentAccount.
         this.unsetCurrentContext(true);
         return this.resolveCurrentUserId();
      }
   }

   public final void checkAccountState(boolean resetIfMissing) {
      Optional<String> userId = this.resolveCurrentUserId();
      if (!userId.isPresent()) {
         // With no resolvable user the removed-account flag is stored as false.
         this.timeoutPolicy.storage.putBoolean2(Flag.ACCOUNT_REMOVED, false);
      }

      if (resetIfMissing && !userId.isPresent()) {
         // The reset runs only when the caller asks for it and no user could be resolved.
         this.resetHandler.reset(null);
      }

   }

   /**
    * currentUserId wins when present; otherwise the first selected email entry is used, e.g.
    * entries [u1, u2] give u1, and an empty list gives EMPTY.
    */
   public final Optional<String> resolveCurrentUserId() {
      if (this.currentUserId.isPresent()) {
         return this.setCurrentAccount(this.currentUserId.get(), false);
      } else {
         Optional first = LazySequence.fromIterable(this.anonymousAccess.getSelectedEmails()).firstOrEmpty();
         if (!first.isPresent()) {
            return (Optional<String>)Optional.EMPTY;
         } else {
            return this.setCurrentAccount(((LoginUserInfo)first.value).id, false);
         }
      }
   }

   /**
    * Builds a per-user pair from userId and wraps it in the combined encrypted preferences,
    * replacing whatever store was active.
    */
   public final void enableStorages(String userId) {
      this.logger.leaveBreadcrumb("Enable storages");
      UserSharedPreferences switchable = (UserSharedPreferences)this.preferences;
      PreferencesProviders providers = switchable.sharedPreferencesForUserProvider;
      SharedPreferences plainPreferences = providers.plainPreferences.getPreferences(userId);
      SharedPreferences encryptedPreferences = providers.encryptedPreferences.getUserPrefs(userId);
      switchable.sharedPreferences = providers.encryptedSharedPreferences.create(plainPreferences, encryptedPreferences, new PreferencesClearer());
   }

   /**
    * With a recorded user the work goes to UnsetCallback; with none, only an in-progress anonymous
    * context is torn down, and otherwise nothing happens.
    */
   public final void unsetCurrentContext(boolean keepConsent) {
      EmailSelectionStore anonymousAccess = this.anonymousAccess;
      Optional current = anonymousAccess.observeMessage();
      this.logger.leaveBreadcrumb("Unset current context");
      UnsetCallback callback = new UnsetCallback(this, keepConsent);
      Object userId = current.value;
      if (userId != null) {
         callback.accept(userId);
      } else {
         if (!anonymousAccess.isLoading()) {
            return;
         }

         Logger.verbose("MultiAccountRepository", "Unsetting anonymous access");
         anonymousAccess.setConsentAccepted(false);
         AccountStorage storage = (AccountStorage)this.accountStore;
         AccountState accountState = storage.credentialsRepository;
         // Provisional credentials and the logged-in flag are reset the same way setCurrentAccount
         // resets them, but toward the logged-out state.
         accountState.provisionalCredentialsStorage.value = new EmptySubject();
         accountState.accountLoggedIn = false;
         NoAccount noAccount = NoAccount.INSTANCE;
         StateSubject<AccountState2> subject = storage.authState;
         // Pushes NoAccount only when it differs from the current value, to avoid a repeated
         // emission.
         if (!Intrinsics.areEqual(noAccount, subject.getValue())) {
            subject.onNext(noAccount);
         }

         // keepConsent true leaves consent not required; false makes the user consent again.
         anonymousAccess.setConsentRequired(!keepConsent);
         this.logger.leaveBreadcrumb("Disable storages");
         ((UserSharedPreferences)this.preferences).sharedPreferences = null;
         SessionManager session = this.sessionProvider.get();
         // The session executor is started and an update broadcast is sent before the session's
         // started flag is cleared.
         session.executor.start();
         session.monitor.sendUpdateBroadcast(null, true, false);
         session.started.set(false);
      }

   }
}
