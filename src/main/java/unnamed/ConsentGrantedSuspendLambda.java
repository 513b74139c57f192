/*
 * Coroutine lambda that turns two flags, consent granted and analytics already started, into one
 * of three consent states, logs it under the IsFirebaseAnalyticsConsentGranted tag and returns it.
 * invoke creates a fresh instance tied to the completion passed as its third argument, copies both
 * flags into it and runs invokeSuspend at once. invokeSuspend never returns the suspended marker,
 * so the state comes back directly.
 */
package unnamed;

import com.elrefen.commons.log.Logger;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

@cu1(c = "com.elrefen.core.firebase.IsFirebaseAnalyticsConsentGranted$invoke$1", f = "IsFirebaseAnalyticsConsentGranted.kt", l = {}, m = "invokeSuspend")
public final class ConsentGrantedSuspendLambda extends eu8 implements wc3 {
    // Set by invoke on the new instance before invokeSuspend reads it.
    public boolean consentGranted;
    public boolean firebaseStarted;

    public ConsentGrantedSuspendLambda(int arity, th1 completion) {
        super(arity, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        boolean booleanValue2 = ((Boolean) obj2).booleanValue();
        // A new instance is made per call, so the flags are never shared between calls.
        ConsentGrantedSuspendLambda consentGrantedSuspendLambda = new ConsentGrantedSuspendLambda(3, (th1) obj3);
        consentGrantedSuspendLambda.consentGranted = booleanValue;
        consentGrantedSuspendLambda.firebaseStarted = booleanValue2;
        return consentGrantedSuspendLambda.invokeSuspend(ie9.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        mm7.b(obj);
        boolean granted = this.consentGranted;
        boolean started = this.firebaseStarted;
        IsFirebaseAnalyticsConsentGranted.ConsentState state = null;
        // Consent wins whatever the started flag says.
        if (granted) {
            state = IsFirebaseAnalyticsConsentGranted.ConsentState.CONSENT_GRANTED;
        } else if (!started || granted) {
            state = IsFirebaseAnalyticsConsentGranted.ConsentState.CONSENT_NOT_GRANTED_WITH_FIREBASE_NOT_STARTED;
        } else {
            state = IsFirebaseAnalyticsConsentGranted.ConsentState.CONSENT_NOT_GRANTED_WITH_FIREBASE_ALREADY_STARTED;
        }
        Logger.log("IsFirebaseAnalyticsConsentGranted", "is granted: " + state);
        return state;
    }
}
