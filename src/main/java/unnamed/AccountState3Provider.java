/*
 * Supplies a new AccountState3 on each get call; InstanceHolder keeps one shared provider.
 */
package unnamed;

public final class AccountState3Provider implements Provider5 {

    public static final class InstanceHolder {
        public static final AccountState3Provider INSTANCE = new AccountState3Provider();
    }

    @Override
    public final Object get() {
        return new AccountState3();
    }
}
