/*
 * Callback that receives a work item together with its constraint status.
 */
package unnamed;

public interface EventCallback {

    void onEvent(WorkItem spec, ConstraintStatus state);

}
