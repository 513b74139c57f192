/*
 * Starts a platform drag-and-drop from a view with the given shadow, passing null clip data and
 * local state and zero flags.
 */
package unnamed;

import android.view.View;

public final class DragStarter {

    public static final DragStarter INSTANCE = new DragStarter();

    public final boolean startDrag(View view, ClipDataSource clipDataSource, DragShadow dragShadow) {
        return view.startDragAndDrop(null, dragShadow, null, 0);
    }
}
