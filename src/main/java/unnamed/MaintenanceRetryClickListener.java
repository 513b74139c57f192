/*
 * Click listener that runs a stored callback on each click, after touching MaintenanceActivity so
 * that its static state is set up first.
 */
package unnamed;

import android.view.View;

import com.elrefen.maintenance.ui.MaintenanceActivity;

import kotlin.jvm.functions.Function0;

public final class MaintenanceRetryClickListener implements View.OnClickListener {
    public final Function0 clickAction;

    public MaintenanceRetryClickListener(Function0 clickAction) {
        this.clickAction = clickAction;
    }

    @Override
    public final void onClick(View view) {
        // Reading the static field makes sure MaintenanceActivity is initialized
        int parameters = MaintenanceActivity.DEFAULT_FLAGS;
        // Runs on the thread that delivers the click, normally the main thread.
        clickAction.invoke();
    }
}
