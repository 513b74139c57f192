/*
 * Condition that asks the provider on every invocation, so the answer follows the provider's
 * current value rather than a stored one.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class LoggedAccountCheck implements LoggedAccountCondition {
    public final LoggedAccountProvider loggedAccountProvider;

    public LoggedAccountCheck(LoggedAccountProvider hasLoggedAccount) {
        Intrinsics.checkNotNullParameter(hasLoggedAccount, "hasLoggedAccount");
        this.loggedAccountProvider = hasLoggedAccount;
    }

    @Override
    public final boolean invoke() {
        return this.loggedAccountProvider.get();
    }
}
