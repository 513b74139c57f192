package unnamed;

import kotlin.Unit;
import com.elrefen.commons.log.Logger;
import com.elrefen.deferred.Deferred2;

import kotlin.jvm.functions.Function1;

/**
 * kind selects the behaviour: 0 validates a refreshed push token, any other value rejects a
 * Deferred2 held in extra. Kind 0 (built by nothing; it needs an older push context) moved
 * unchanged to TokenRefreshCallbackRoles.
 */
public final class TokenRefreshCallback implements Function1 {
    public final int kind;
    public final Object extra;

    public TokenRefreshCallback(Object i, int kind) {
        this.kind = kind;
        extra = i;
    }

    @Override
    public final Object invoke(Object i) {
        switch(kind) {
            default: {
                Deferred2 deferred = (Deferred2)extra;

                Void v = (Void)i;
                // The argument is unused; this branch always rejects and returns the same
                // deferred.
                deferred.reject(new Exception("Fail when get user accounts"));

                return deferred;
            }
        }
    }
}
