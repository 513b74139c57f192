/*
 * Adds a getter for a base descriptor object to the inherited interface.
 */
package unnamed;

public interface ExtendedCallableDescriptor extends kotlin.reflect.jvm.internal.impl.descriptors.c {

    kotlin.reflect.jvm.internal.impl.descriptors.b getBaseDescriptor();

}
