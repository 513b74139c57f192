package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the account-state dependencies; every argument is checked non-null, so a null fails at
 * construction.
 */
public final class AccountStateDependencies {
    public final ValueProvider4<GetUserAccountsUseCase> getUserAccounts;
    /**
     * Provides the logged-in account lazily rather than a stored flag.
     */
    public final ValueProvider4<LoggedAccountProvider> hasLoggedAccount;
    public final WidgetPreferences kindredActive;
    public final SessionHolder2 accessibilityUserConfigStatistics;
    public final UserInfo userInfo;

    public AccountStateDependencies(UserInfo userInfo, ValueProvider4<GetUserAccountsUseCase> getUserAccounts, ValueProvider4<LoggedAccountProvider> hasLoggedAccount, WidgetPreferences kindredActive, SessionHolder2 accessibilityUserConfigStatistics) {
        Intrinsics.checkNotNullParameter(userInfo, "userInfo");
        Intrinsics.checkNotNullParameter(getUserAccounts, "getUserAccounts");
        Intrinsics.checkNotNullParameter(hasLoggedAccount, "hasLoggedAccount");
        Intrinsics.checkNotNullParameter(kindredActive, "kindredActive");
        Intrinsics.checkNotNullParameter(accessibilityUserConfigStatistics, "accessibilityUserConfigStatistics");
        this.userInfo = userInfo;
        this.getUserAccounts = getUserAccounts;
        this.hasLoggedAccount = hasLoggedAccount;
        this.kindredActive = kindredActive;
        this.accessibilityUserConfigStatistics = accessibilityUserConfigStatistics;
    }
}
