/*
 * Immutable singly linked cell that pairs one type with a reference to the following cell.
 */
package unnamed;

public final class ChainNode {
    public final AbstractKotlinType type;

    public final ChainNode next;

    public ChainNode(AbstractKotlinType abstractKotlinType, ChainNode chainNode) {
        this.type = abstractKotlinType;
        this.next = chainNode;
    }
}
