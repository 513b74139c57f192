/*
 * Callback that receives a set of dirty class names and a change descriptor.
 */
package unnamed;

import java.util.Set;

public interface ChangeListener2 {
    void notifyChanged(Set dirtyClassNames, ChangeDescriptor change);

}
