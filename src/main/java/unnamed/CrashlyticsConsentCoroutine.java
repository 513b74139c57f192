/*
 * Maps two flags, whether Crashlytics consent was granted and whether Firebase was started, to one
 * of three consent states, logs the result and returns it. invoke copies both arguments into a
 * fresh instance and runs its body at once with a unit result, so each call works on its own
 * flags, and the body returns its state directly without suspending.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.elrefen.commons.log.Logger;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.elrefen.core.crashlytics.IsFirebaseCrashlyticsConsentGranted$invoke$1", f = "IsFirebaseCrashlyticsConsentGranted.kt", l = {}, m = "invokeSuspend")
public final class CrashlyticsConsentCoroutine extends SuspendLambda implements ContentLambda3 {
    public boolean consentGranted;
    public boolean firebaseStarted;

    public CrashlyticsConsentCoroutine(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object granted, Object started, Object continuation) {
        // Arguments arrive as objects and are unboxed here, so a null or non-Boolean value throws
        // before any state is computed.
        boolean consentGranted = (Boolean) granted;
        boolean firebaseStarted = (Boolean) started;
        Continuation cont = (Continuation) continuation;
        CrashlyticsConsentCoroutine crashlyticsConsentCoroutine = new CrashlyticsConsentCoroutine(3, cont);
        crashlyticsConsentCoroutine.consentGranted = consentGranted;
        crashlyticsConsentCoroutine.firebaseStarted = firebaseStarted;
        return crashlyticsConsentCoroutine.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        IsFirebaseCrashlyticsConsentGranted.ConsentState isGranted;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure($result);
        boolean consentGranted = this.consentGranted;
        boolean firebaseStarted = this.firebaseStarted;
        // Granted consent wins whatever the Firebase flag is; otherwise the state turns on
        // firebaseStarted, so consent false with started true yields the already-started state and
        // both false yields the not-started one.
        if (consentGranted) {
            isGranted = IsFirebaseCrashlyticsConsentGranted.ConsentState.CONSENT_GRANTED;
        } else if (!firebaseStarted || consentGranted) {
            isGranted = IsFirebaseCrashlyticsConsentGranted.ConsentState.CONSENT_NOT_GRANTED_WITH_FIREBASE_NOT_STARTED;
        } else {
            isGranted = IsFirebaseCrashlyticsConsentGranted.ConsentState.CONSENT_NOT_GRANTED_WITH_FIREBASE_ALREADY_STARTED;
        }
        Logger.verbose("IsFirebaseCrashlyticsConsentGranted", "is granted: " + isGranted);
        return isGranted;
    }
}
