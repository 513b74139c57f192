/*
 * Read access to an element's members, annotations and return type.
 */
package unnamed;

import java.util.ArrayList;

public interface Annotation2 extends BaseElement {
    ArrayList getMembers();

    ClassId getAnnotations();

    WidgetStateHolder getReturnType();
}
