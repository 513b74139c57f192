package unnamed;

import com.google.firebase.sessions.FirebaseSessionsComponent;

import kotlin.jvm.functions.Function1;

/**
 * Variant 0 of SubscriptionFlowResponseMapper (firebase-sessions' session-data mapping): nothing
 * constructs SubscriptionFlowResponseMapper with variant 0. Left out of the build:
 * FirebaseSessionsComponent's internals and SessionDataInput are not in the tree.
 */
public final class SubscriptionFlowResponseMapperRoles implements Function1 {

    @Override
    public final Object invoke(Object o) {
        return FirebaseSessionsComponent.MainModule.Companion.c((SessionDataInput) o);
    }
}
