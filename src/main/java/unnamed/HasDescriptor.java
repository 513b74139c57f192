/*
 * Contract for objects that can return their descriptor.
 */
package unnamed;

public interface HasDescriptor {
    Descriptor getDescriptor();
}
