package unnamed;

import com.elrefen.commons.log.Logger;

/**
 * Start-up hook of the DroidAgent log: it only records that it started and stopped.
 */
public final class DroidAgentLogger implements Startable {
    @Override
    public final void init() {
        Logger.verbose("DroidAgent", "init");
    }

    @Override
    public final void stop() {
        Logger.verbose("DroidAgent", "stop");
    }
}
