package unnamed;

import com.elrefen.commons.log.Logger;

/**
 * Updater with no effect that only logs its lifecycle calls.
 */
public final class FakeAnalyticsUpdater implements AnalyticsUserPropertiesUpdater {
    @Override
    public final void start() {
        Logger.verbose("FakeAnalyticsUserPropertiesUpdater", "initialize");
    }

    @Override
    public final void stop() {
        Logger.verbose("FakeAnalyticsUserPropertiesUpdater", "stop");
    }
}
