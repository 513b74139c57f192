/*
 * Self-typed abstract element that can be added to or subtracted from another element, each
 * yielding AnnotationsData.
 */
package unnamed;

public abstract class Element<T extends Element<? extends T>> {
    public abstract AnnotationsData add(Element element);

    public abstract TokenSource<? extends T> getValue();

    public abstract AnnotationsData subtract(Element element);
}
