/*
 * Holds one android ViewStructure reference given at construction, with no null check.
 */
package unnamed;

import android.view.ViewStructure;

public final class ViewStructureWrapper {
    public final ViewStructure structure;

    public ViewStructureWrapper(ViewStructure viewStructure) {
        this.structure = viewStructure;
    }
}
