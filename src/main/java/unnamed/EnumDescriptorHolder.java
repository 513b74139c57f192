/*
 * Annotation argument that exposes a container ClassId and a ClassDescriptor name.
 */
package unnamed;

public interface EnumDescriptorHolder extends AnnotationArgument {
    ClassId getContainer();

    ClassDescriptor getName();
}
