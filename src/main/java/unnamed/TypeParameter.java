/*
 * Describes a named type parameter and its list of upper bounds.
 */
package unnamed;

import java.util.List;

public interface TypeParameter extends NamedElement {
    String getName();

    List<UpperBound> getUpperBounds();
}
