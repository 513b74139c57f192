package unnamed;

/**
 * Collection info for accessibility: how many items a list holds.
 */
public final class ItemCountInfo {
    public final int itemCount;

    public ItemCountInfo(int itemCount) {
        this.itemCount = itemCount;
    }

    public final String toString() {
        return "ItemCountInfo(itemCount=" + this.itemCount + ")";
    }
}
