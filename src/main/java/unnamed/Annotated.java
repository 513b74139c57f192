/*
 * Contract for objects that can hand back their set of annotations.
 */
package unnamed;

public interface Annotated {
    AnnotationSet getAnnotations();
}
