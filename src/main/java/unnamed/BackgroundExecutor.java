package unnamed;

import java.util.concurrent.Executor;

/**
 * An executor that scheduled work is handed to.
 */
public interface BackgroundExecutor extends Executor {
}
