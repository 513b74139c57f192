/*
 * Passes a Class to the ConstructorAccessor superclass, whose constructor may throw
 * NoSuchMethodException.
 */
package unnamed;

public final class ClassConstructorWrapper extends ConstructorAccessor {
    public ClassConstructorWrapper(Class type) throws NoSuchMethodException {
        super(type);
    }
}
