/*
 * Declares a single yes-or-no readiness query for implementers to answer.
 */
package unnamed;

public interface ConditionCheck {
    boolean isReady();
}
