/*
 * Bundles what the account switcher needs: the context, a supplier of its list adapter, its state
 * and a tracker. The constructor only stores these, and the object exposes them as public final
 * fields.
 */
package unnamed;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;

public final class AccountSwitcherDependencies {
    public final AccountSwitcherState accountSwitcherState;
    public final Supplier2<ResourceListAdapter> accountSwitcherAdapter;
    public final Context context;
    public final InternationalSubscriptionsPresenter analyticsTracker;

    public AccountSwitcherDependencies(Context context, Supplier2<ResourceListAdapter> accountSwitcherAdapter, AccountSwitcherState accountSwitcherState, InternationalSubscriptionsPresenter analyticsTracker) {
        // Only context and the adapter supplier are checked, so accountSwitcherState and
        // analyticsTracker may be null and users of those fields must allow for it.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(accountSwitcherAdapter, "accountSwitcherAdapter");
        this.context = context;
        this.accountSwitcherAdapter = accountSwitcherAdapter;
        this.accountSwitcherState = accountSwitcherState;
        this.analyticsTracker = analyticsTracker;
    }
}
