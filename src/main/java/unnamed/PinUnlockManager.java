/*
 * Keeps a salted, hashed PIN and an unlock retry count in local preferences, reads remote PIN
 * flags to decide when a PIN is needed, and builds promise chains for verifying and unlocking.
 * verifyPin may first go through unlockWithToken, which calls attemptUnlock while retries remain.
 * It then stores the new PIN and runs the unlock task on the disk queue through
 * requestUnlockAsync. needsTimestamp and firstFailureTime are mutable state read and written by
 * createDeferredWithTimestamp.
 */
package unnamed;

import com.elrefen.deferred.Deferred2;
import kotlin.Unit;

import android.util.Base64;

import com.elrefen.commons.concurrent.JobConfig;
import com.elrefen.deferred.BasePromise;
import com.elrefen.deferred.ExecutionContext;
import com.elrefen.deferred.PromiseChainsKotlinKt;
import com.elrefen.deferred.Promise;
import com.elrefen.deferred.Promises;
import com.elrefen.deferred.PromiseFactory.ChainFactory.DirectChainFactory;
import com.elrefen.storage.tweaks.domain.TweakId;

import java.security.SecureRandom;

public final class PinUnlockManager {
    public final AppConfig appConfig;
    public final JobExecutor jobScheduler;
    public final PinStorage settingsStore;
    public final DeferredFactory deferredFactory;
    public final TimeProvider clock;
    /**
     * Public, and this class only ever clears it; if it is true when createDeferredWithTimestamp
     * runs, the current time is recorded.
     */
    public boolean needsTimestamp = false;
    public final OpenIdFlowSource tweakProvider;
    public final WidgetPreferenceKeyFactory analytics;
    public final SecureStreamHelper requestRunner;
    public final PinHasher cryptoHelper;
    public final RemoteConfig remoteConfig;
    public final ContextHolder8 unlockRecorder;
    /**
     * Null until recorded; once set, createDeferredWithTimestamp never replaces it.
     */
    public Long firstFailureTime = null;

    public PinUnlockManager(AppConfig appConfig, JobExecutor jobScheduler, PinStorage settingsStore, DeferredFactory deferredFactory, TimeProvider clock, OpenIdFlowSource tweakProvider, WidgetPreferenceKeyFactory analytics, SecureStreamHelper requestRunner, PinHasher cryptoHelper, RemoteConfig remoteConfig, ContextHolder8 unlockRecorder) {
        this.appConfig = appConfig;
        this.jobScheduler = jobScheduler;
        this.settingsStore = settingsStore;
        this.deferredFactory = deferredFactory;
        this.clock = clock;
        this.tweakProvider = tweakProvider;
        this.analytics = analytics;
        this.requestRunner = requestRunner;
        this.cryptoHelper = cryptoHelper;
        this.remoteConfig = remoteConfig;
        this.unlockRecorder = unlockRecorder;
    }

    public final Deferred2 createDeferredWithTimestamp() {
        // The time is stored only on the first such call, so later calls keep the earliest value.
        // The getClass call on clock only throws if clock is null, and the time itself comes from
        // System.currentTimeMillis.
        if (this.needsTimestamp && this.firstFailureTime == null) {
            this.clock.getClass();
            this.firstFailureTime = Long.valueOf(System.currentTimeMillis());
        }
        // Cleared on every call, whether or not a time was recorded, and the returned deferred is
        // already resolved with Unit.
        this.needsTimestamp = false;
        Deferred2 deferred = this.deferredFactory.createDeferred();
        deferred.resolve(Unit.INSTANCE);
        return deferred;
    }

    public final boolean isRetryEnabled() {
        // An unset key counts as enabled.
        return this.settingsStore.prefs.getBoolean((String) SecureSessionKeys.FINGERPRINT_ENABLED_KEY.name, true);
    }

    public final boolean isPinBypassed() {
        PrefsDataStore prefs = ((ConfigHolder6) this.remoteConfig.provider).config.provider;
        boolean isVisible = prefs.getBoolean(PrefKeys.secureSessionShowSetPinKey, false);
        boolean isRequired = prefs.getBoolean(PrefKeys.secureSessionMandatoryKey, false);
        // The result depends only on the remote mandatory flag or the local PIN_ENABLED entry; the
        // show-set-pin value read above does not affect it.
        return isRequired || this.settingsStore.prefs.getBoolean((String) SecureSessionKeys.PIN_ENABLED_KEY.name, false);
    }

    public final boolean isPinRequired() {
        PrefsDataStore prefs = ((ConfigHolder6) this.remoteConfig.provider).config.provider;
        boolean isVisible = prefs.getBoolean(PrefKeys.secureSessionShowSetPinKey, false);
        boolean isRequired = prefs.getBoolean(PrefKeys.secureSessionMandatoryKey, false);
        // Returns true exactly when the remote mandatory flag is false or absent, the opposite of
        // the first condition in isPinBypassed.
        return !isRequired;
    }

    public final boolean isAutoLockDue() {
        PinStorage settings = this.settingsStore;
        // A stored PIN always makes this false, before any remote flag is read.
        if (settings.getPin() != null) {
            return false;
        }
        
        RemoteConfig remote = this.remoteConfig;
        PrefsDataStore prefs = ((ConfigHolder6) remote.provider).config.provider;
        boolean isVisible = prefs.getBoolean(PrefKeys.secureSessionShowSetPinKey, false);
        boolean isRequired = prefs.getBoolean(PrefKeys.secureSessionMandatoryKey, false);
        
        // Trace with no stored PIN: mandatory on gives true. With mandatory off, initialized and
        // PIN_ENABLED set gives true, initialized without it gives false, and not initialized
        // returns the show-set-pin flag.
        if (!isRequired) {
            boolean isInitialized = settings.prefs.getBoolean((String) SecureSessionKeys.PIN_INITIALIZED_KEY.name, false);
            if (isInitialized && isPinBypassed()) {
                return true;
            }
            if (settings.prefs.getBoolean((String) SecureSessionKeys.PIN_INITIALIZED_KEY.name, false)) {
                return false;
            }
            
            PrefsDataStore prefNew = ((ConfigHolder6) remote.provider).config.provider;
            boolean flag = prefNew.getBoolean(PrefKeys.secureSessionShowSetPinKey, false);
            boolean flag2 = prefNew.getBoolean(PrefKeys.secureSessionMandatoryKey, false);
            return flag;
        }
        return true;
    }

    public final void resetRetryCount() {
        // The tweak value sets the count: "5" stores 5. A missing value becomes "3", and a
        // non-numeric one leaves the default 3, so the count is always written by this call.
        String tweakValue = (String)((TweakRepository) this.tweakProvider.source).getTweak(TweakId.UNLOCK_RETRY_COUNT).value;
        if (tweakValue == null) {
            tweakValue = String.valueOf(3);
        }
        int maxRetries = 3;
        try {
            maxRetries = Integer.parseInt(tweakValue);
        } catch (NumberFormatException e) {}
        this.settingsStore.prefs.edit().putInt((String) SecureSessionKeys.RETRY_COUNT_KEY.name, maxRetries).apply();
    }

    /**
     * The unlock task runs on the disk job queue; its result is mapped to Unit on the calling
     * chain, and a failure passes on unchanged.
     */
    public final Promise<Unit, Throwable, Unit> requestUnlockAsync(boolean isBiometric) {
        Deferred2 submitted = this.jobScheduler.submit(JobConfig.disk, new UnlockTask(this, isBiometric));
        return PromiseChainsKotlinKt.map(submitted, ExecutionContext.DIRECT, new ResultTransform(1));
    }

    /**
     * When the PIN is optional and not bypassed, this starts from unlockWithToken with the retry
     * bypassed; otherwise it starts from an already resolved promise. A resolved start stores the
     * new PIN and goes on to requestUnlockAsync; the last fail handler runs if that start rejects.
     */
    public final Promise<Unit, Throwable, Unit> verifyPin(String pin, boolean isBiometric) {
        Promise baseDeferred;
        if (this.isPinRequired() && !this.isPinBypassed()) {
            baseDeferred = this.unlockWithToken(null, true);
        } else {
            Deferred2 deferred = this.deferredFactory.createDeferred();
            baseDeferred = deferred;
            deferred.resolve(null);
        }
        return PromiseChainsKotlinKt.chain(((BasePromise) baseDeferred).done(new StorePinTask(this, pin)), ExecutionContext.DIRECT, new PromiseSupplier(this, isBiometric)::apply, null)
                .fail(new ClearStateCallback(this));
    }

    public final Promise unlockWithToken(String token, boolean bypassRetry) {
        Promise promise;
        // Resolves at once when the retry is bypassed or when there is neither a token nor a
        // stored PIN. Otherwise attemptUnlock runs with the token wrapped in a
        // BottomNavTabsController and is then chained into ResetContinuation.
        if (bypassRetry || (token == null && this.settingsStore.getPin() == null)) {
            Deferred2 deferred = this.deferredFactory.createDeferred();
            deferred.resolve(null);
            promise = deferred;
        } else {
            promise = PromiseChainsKotlinKt.chain(this.attemptUnlock(new BottomNavTabsController(token)), ExecutionContext.DIRECT, new ResetContinuation(this)::handle, null);
        }
        // Attached to both branches, so UnlockResultCallback also runs for the immediately
        // resolved promise.
        promise.always(new UnlockResultCallback(this, bypassRetry), null);
        return promise;
    }

    public final void storeEncryptedPin(String pin) {
        PinHasher crypto = this.cryptoHelper;
        crypto.getClass();
        // A fresh random salt is stored next to the encrypted PIN
        SecureRandom random = new SecureRandom();
        // 32 random bytes are Base64-encoded, and that same salt string is passed to hash and then
        // saved, so a later check can rehash a PIN with it; the hash is written before the salt.
        byte[] saltBytes = new byte[32];
        random.nextBytes(saltBytes);
        crypto.encoder.getClass();
        String salt = Base64.encodeToString(saltBytes, 2);
        String encrypted = crypto.hash(pin, salt);
        this.settingsStore.setPin(encrypted);
        this.settingsStore.setSalt(salt);
    }

    public final Promise<Unit, Throwable, Unit> attemptUnlock(BottomNavTabsController credential) {
        // A missing count reads as -1. A count of 0 or below rejects at once with a
        // RetryCountExhaustedError holding that count, without calling validatePin. A count of 2,
        // for example, goes to validatePin, whose failure passes through RetryCallback before the
        // chain continues into DeferredTrigger.
        int retries = this.settingsStore.prefs.getInt((String) SecureSessionKeys.RETRY_COUNT_KEY.name, -1);
        if (retries > 0) {
            return PromiseChainsKotlinKt.chain(this.requestRunner.validatePin(credential)
                    .thenFail(new RetryCallback(this)), ExecutionContext.DIRECT, new DeferredTrigger(this, 1)::restartAndComplete, null);
        }
        Deferred2 errorDeferred = this.deferredFactory.createDeferred();
        RetryCountExhaustedError error = new RetryCountExhaustedError(retries);
        errorDeferred.reject(error);
        return errorDeferred;
    }
}
