package unnamed;

import com.elrefen.apiclient.core.highway.Step;

/**
 * The highway connection reached a step, such as connected or disconnected.
 */
public final class ConnectionStepEvent extends ConnectionEvent {
    public final Step step;

    public ConnectionStepEvent(Step step) {
        this.step = step;
    }
}
