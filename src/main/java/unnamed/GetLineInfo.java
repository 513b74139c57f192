package unnamed;

/**
 * The get line info of the web navigation screen. It keeps what the screen's composition gives it; nothing reads it back yet.
 */
public final class GetLineInfo {
    public final AccountRepository accountRepository;
    public final SimCardReader simCardReader;
    public final PreferencesStore preferencesStore;

    public GetLineInfo(AccountRepository accountRepository, SimCardReader simCardReader, PreferencesStore preferencesStore) {
        this.accountRepository = accountRepository;
        this.simCardReader = simCardReader;
        this.preferencesStore = preferencesStore;
    }
}
