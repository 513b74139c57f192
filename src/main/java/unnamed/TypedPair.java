/*
 * Holds two Item values, fixed at construction.
 */
package unnamed;

public final class TypedPair {
    public final Item first;
    public final Item second;

    public TypedPair(Item item, Item item2) {
        this.first = item;
        this.second = item2;
    }
}
