package unnamed;

import android.telephony.TelephonyManager;

/**
 * The sim card reader of the web navigation screen. It keeps what the screen's composition gives it; nothing reads it back yet.
 */
public final class SimCardReader {
    public final AccountRepository accountRepository;
    public final SimInfoProvider simInfoProvider;
    public final TelephonyManager manager;

    public SimCardReader(AccountRepository accountRepository, SimInfoProvider simInfoProvider, TelephonyManager manager) {
        this.accountRepository = accountRepository;
        this.simInfoProvider = simInfoProvider;
        this.manager = manager;
    }
}
