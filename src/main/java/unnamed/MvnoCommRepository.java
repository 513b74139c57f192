package unnamed;

import java.util.Set;

/**
 * The MVNO communications shown to the user: settingsSource remembers, per notification tag, the
 * ids posted under it; keys is the set of communication events the web screens currently inhibit.
 */
public final class MvnoCommRepository implements IInboxMessageRepository {
    public final SettingsSource settingsSource;
    public Set keys;

    public MvnoCommRepository(SettingsSource settingsSource) {
        this.settingsSource = settingsSource;
    }
}
