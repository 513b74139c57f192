package unnamed;

import android.content.Context;

/** What the eSIM link's handler opens the eSIM install screen from: the context it starts it on. */
public final class OpenEsimFlowActivityActionCommand {
    public final Object source;

    public OpenEsimFlowActivityActionCommand(Context context) {
        this.source = context;
    }
}
