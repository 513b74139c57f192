/*
 * Pairs a class descriptor, handed to EnumEntryBase, with a payload object fixed at construction.
 */
package unnamed;

public final class BoundItem extends EnumEntryBase implements PayloadHolder {
    public final Object payload;

    public BoundItem(ClassDescriptor classDescriptor, Object obj) {
        super(classDescriptor);
        this.payload = obj;
    }
}
