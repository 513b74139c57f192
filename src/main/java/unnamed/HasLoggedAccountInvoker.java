/*
 * Adapts a LoggedAccountProvider to BooleanCheck, and each invoke asks the provider again instead
 * of caching an answer.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class HasLoggedAccountInvoker implements BooleanCheck {

    public final LoggedAccountProvider hasLoggedAccount;

    public HasLoggedAccountInvoker(LoggedAccountProvider hasLoggedAccount) {
        // A null provider fails here at construction rather than on the first invoke.
        Intrinsics.checkNotNullParameter(hasLoggedAccount, "hasLoggedAccount");
        this.hasLoggedAccount = hasLoggedAccount;
    }

    @Override
    public final boolean invoke() {
        return this.hasLoggedAccount.get();
    }
}
