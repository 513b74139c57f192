/*
 * Mutable holder for one object reference, set at construction and changeable afterwards.
 */
package unnamed;

public final class ObjectHolder2 {
    public Object value;

    public ObjectHolder2(Object object) {
        this.value = object;
    }
}
