package unnamed;

import android.view.View;

public final class DragStarter {

    public static final DragStarter INSTANCE = new DragStarter();

    public final boolean startDrag(View view, ClipDataSource clipDataSource, DragShadow dragShadow) {
        // Starts a drag that carries the source's clip data, local state and flags.
        return view.startDragAndDrop(clipDataSource.getClipData(), dragShadow, clipDataSource.getLocalState(), clipDataSource.getFlags());
    }
}
