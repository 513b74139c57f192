package unnamed;

import android.content.Context;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The settings a sheet dialog is created from: its content, its listeners and its theme.
 */
public final class SheetDialogConfig {
    public final Context context;
    public SheetContentState content = new SheetContentState(null, new java.util.ArrayList<>());
    public ErrorReporter itemListener;
    public Function0<Unit> dismissListener;
    /** The dialog theme resource; 0 keeps the context's default dialog theme. */
    public int style;

    public SheetDialogConfig(Context context) {
        this.context = context;
    }
}
