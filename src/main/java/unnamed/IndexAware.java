/*
 * Callback contract for receivers that are told about item changes and given an index.
 */
package unnamed;

public interface IndexAware {
    void onItemChanged(ItemGroup.Item item);

    void setIndex(int i);
}
