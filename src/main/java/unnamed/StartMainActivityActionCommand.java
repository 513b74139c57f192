package unnamed;

import android.content.Context;
import android.content.Intent;

import com.elrefen.messenger.ui.activity.MainActivity;

/**
 * Opens the main screen, reusing it when it is already open.
 */
public final class StartMainActivityActionCommand {
    public final Context context;

    public StartMainActivityActionCommand(Context context) {
        this.context = context;
    }

    public final void execute() {
        // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_SINGLE_TOP, since the
        // context may be the application's.
        Intent intent = new Intent(context, MainActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }
}
