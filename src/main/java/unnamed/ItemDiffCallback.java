/*
 * Declares one check, areItemsTheSame, over an old and a new ListItem.
 */
package unnamed;

public interface ItemDiffCallback {
    boolean areItemsTheSame(ListItem oldItem, ListItem newItem);
}
