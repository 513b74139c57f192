package unnamed;

/**
 * Property reference that passes all five constructor arguments unchanged to
 * PropertyReferenceBase.
 */
public class ReflectivePropertyReference extends PropertyReferenceBase {
    public ReflectivePropertyReference(Object obj, Class jClass, String name, String order, int accessorFlags) {
        super(obj, jClass, name, order, accessorFlags);
    }
}
