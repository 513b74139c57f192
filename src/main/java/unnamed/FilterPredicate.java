/*
 * Filter over FilterItem values, with separate accept and reject answers.
 */
package unnamed;

public interface FilterPredicate extends Listener2 {
    boolean isAccepted(FilterItem item);

    boolean isRejected(FilterItem item);
}
