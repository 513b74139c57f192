/*
 * A Kotlin one-argument function whose behavior is chosen by kind. Kind 0 only checks that its
 * argument is non-null. Any other kind logs the argument as a failure to remove the current
 * account. Both paths return Unit.
 */
package unnamed;

import kotlin.Unit;
import com.elrefen.commons.log.Logger;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AccountRemovalCallback implements Function1 {
    public final int kind;

    public AccountRemovalCallback(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Void value = (Void) obj;
                Intrinsics.checkNotNullParameter(value, "it");
                return Unit.INSTANCE;
            // Every kind except 0 lands here, so kind 1 and kind 7 behave alike.
            default:
                ToggleOptions toggleOptions = (ToggleOptions) obj;
                Logger.info("RemoveAllAccounts", "Failed to remove current account + " + toggleOptions);
                return Unit.INSTANCE;
        }
    }
}
