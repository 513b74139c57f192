/*
 * Adds a list of ChildElement children to AccountWidgetHost and TypeParameterOwner.
 */
package unnamed;

import java.util.List;

public interface ElementWithChildren extends AccountWidgetHost, TypeParameterOwner {
	List<ChildElement> getChildren();
}
