/*
 * Declaration element that exposes its type parameters as an ArrayList.
 */
package unnamed;

import java.util.ArrayList;

public interface TypeParameterOwner extends DeclarationElement {
    ArrayList getTypeParameters();
}
