/*
 * A callback for a change to one child, identified by its segment and position.
 */
package unnamed;

public interface ItemUpdateListener {

    void onChildChanged(Segment<?> segment, int position);
}
