package unnamed;

/**
 * The legacy-file migration step of startup, run before the current account is set up; the
 * migration itself (what invoke does with the migrator) is not written yet.
 */
public final class MigrateLegacyFilesToMultiAccountSystem {
    public final LegacyFilesMigrator migrator;
    public final AccountRepository accountRepository;
    public final MultiAccountHelper multiAccountHelper;

    public MigrateLegacyFilesToMultiAccountSystem(LegacyFilesMigrator migrator, AccountRepository accountRepository,
            MultiAccountHelper multiAccountHelper) {
        this.migrator = migrator;
        this.accountRepository = accountRepository;
        this.multiAccountHelper = multiAccountHelper;
    }

    public final void invoke() {
    }
}
