package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Why the account refresh after a web flow failed: the API request's failure.
 */
public final class AccountRefreshError {
    public final ErrorPayload cause;

    public AccountRefreshError(ErrorPayload cause) {
        Intrinsics.checkNotNullParameter(cause, "cause");
        this.cause = cause;
    }
}
