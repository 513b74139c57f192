/*
 * Packs three unrelated no-argument actions into one Function0, picking the action by the kind
 * given at construction and casting target to the type that action needs.
 */
package unnamed;

import kotlin.Unit;
import android.content.Context;

import com.google.firebase.sessions.FirebaseSessionsComponent;
import com.google.firebase.sessions.ProcessDataManagerImpl;

import kotlin.jvm.functions.Function0;

public final class SessionsFunction implements Function0 {
    public final int kind;
    public final Object target;

    public SessionsFunction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kind 0 builds a value from the target as a Context, and kind 1 triggers the target and
        // returns Unit. Any other kind, not just 2, delegates to ProcessDataManagerImpl.b.
        switch (this.kind) {
            case 0:
                FirebaseSessionsComponent.MainModule.Companion companion = FirebaseSessionsComponent.MainModule.Companion;
                return companion.a((Context) this.target);
            case 1:
                ((DeferredTarget) this.target).trigger();
                return Unit.INSTANCE;
            default:
                return ProcessDataManagerImpl.b((ProcessDataManagerImpl) this.target);
        }
    }
}
