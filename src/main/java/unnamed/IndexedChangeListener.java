/*
 * Callback for list changes: an item inserted at a position, or an item updated at a position
 * together with whether it has been opened.
 */
package unnamed;

public interface IndexedChangeListener {
    void onItemInserted(q79 item, int position);

    void onItemUpdated(q79 item, int position, boolean hasBeenOpened);
}
