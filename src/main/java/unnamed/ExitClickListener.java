package unnamed;

import android.view.View;

import com.elrefen.core.security.ui.TamperDetectionActivity;

/**
 * The tamper detection screen's button: it ends the app, as every exit from that screen does.
 */
public final class ExitClickListener implements View.OnClickListener {
    public final TamperDetectionActivity activity;

    public ExitClickListener(TamperDetectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.clearTasksAndExit();
    }
}
