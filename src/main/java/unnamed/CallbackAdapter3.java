/*
 * Serves three callback interfaces with one object by casting the single delegate to whatever type
 * the called method needs: a predicate function for test, a config change handler for accept, and
 * a FirebaseMessaging instance for onNewToken. Only the method matching the delegate's real type
 * works; the others throw ClassCastException.
 */
package unnamed;

import com.google.firebase.iid.internal.FirebaseInstanceIdInternal;
import com.google.firebase.messaging.FirebaseMessaging;
import kotlin.jvm.internal.Intrinsics;

public final class CallbackAdapter3 implements ValuePredicate, ValueConsumer, FirebaseInstanceIdInternal.NewTokenListener {
    public final Object delegate;

    public CallbackAdapter3(Object delegate) {
        this.delegate = delegate;
    }

    @Override // unnamed.ValuePredicate
    public boolean test(Object obj) {
        PredicateFunction2 predicate = (PredicateFunction2) this.delegate;
        Intrinsics.checkNotNullParameter(obj, "p0");
        // The predicate's result is unboxed to a primitive boolean, so a null result throws a
        // NullPointerException here.
        return (Boolean) predicate.invoke(obj);
    }

    @Override // unnamed.ValueConsumer
    public void accept(Object obj) {
        ((ConfigChangeHandler) this.delegate).invoke(obj);
    }

    @Override // com.google.firebase.iid.internal.FirebaseInstanceIdInternal.NewTokenListener
    public void onNewToken(String str) {
        FirebaseMessaging.d((FirebaseMessaging) this.delegate, str);
    }

}
