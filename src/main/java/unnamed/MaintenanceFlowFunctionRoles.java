package unnamed;

import com.elrefen.deferred.Deferred2;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * MaintenanceFlowFunction's kind 1: nothing builds it. Left out of the build: ItemSequence,
 * UserFilter, PredicateAdapter and MultiAccountManager (a manager with loginMode and a posted
 * currentUser) are not in the tree, and UserAccountsHolder.multiAccounts is an AccountRepository2.
 */
public final class MaintenanceFlowFunctionRoles implements Function1 {
    public final int kind;
    public final Object owner;
    public final Object target;
    public final Object extra;

    public MaintenanceFlowFunctionRoles(Object owner, Object target, int kind, Object extra) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object p) {
        return selectUserAccount((LoginState) this.owner, (UserAccountsHolder) this.target, (Deferred2) this.extra, (List) p);
    }

    /**
     * Takes the first account passing UserFilter(1), switches it to the new login mode and
     * publishes it; with no match the continuation is never resolved.
     */
    private static kotlin.Unit selectUserAccount(LoginState newLoginType, UserAccountsHolder holder, Deferred2 continuation, List userAccounts) {
        ItemSequence accounts = ItemSequence.fromList(userAccounts);
        UserFilter filter = new UserFilter(1);
        Object match = accounts.filter(new PredicateAdapter(filter)).first().value;
        if (match != null) {
            LoginUserInfo currentUser = (LoginUserInfo) match;
            // The mode is set on the user before it is copied to the manager, so both hold the
            // same value when the post goes out.
            currentUser.loginMode = newLoginType;
            MultiAccountManager multiAccounts = holder.multiAccounts;
            multiAccounts.loginMode = currentUser.loginMode;
            multiAccounts.currentUser.post(currentUser);
            // Resolves only after currentUser has been posted, so waiters see the updated account.
            continuation.resolve(null);
        }
        return kotlin.Unit.INSTANCE;
    }

}
