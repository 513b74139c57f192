/*
 * Base for named elements that stores a ClassDescriptor at construction and returns it unchanged
 * from getName.
 */
package unnamed;

public abstract class EnumEntryBase implements NamedElement {
    public final ClassDescriptor name;

    public EnumEntryBase(ClassDescriptor classDescriptor) {
        this.name = classDescriptor;
    }

    @Override
    public final ClassDescriptor getName() {
        return this.name;
    }
}
