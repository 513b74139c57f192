package unnamed;

import java.util.HashSet;

/**
 * What the error-rate monitor has counted: the outcome so far, how many server errors, and the
 * request classes they came from. It starts OK with nothing counted.
 */
public final class ErrorRateState {
    public Outcome outcome = Outcome.OK;
    public int count;
    public final HashSet<Class<?>> failedTypes = new HashSet<>();

    /** marker is unused; the state always starts empty. */
    public ErrorRateState(Object marker) {
    }

    public void setOutcome(Outcome outcome) {
        this.outcome = outcome;
    }
}
