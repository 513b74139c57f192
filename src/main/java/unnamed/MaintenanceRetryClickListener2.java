/*
 * Runs the stored retry action each time the view is clicked. The clicked view itself is not
 * consulted.
 */
package unnamed;

import android.view.View;

import com.elrefen.maintenance.ui.MaintenanceActivity;

import kotlin.jvm.functions.Function0;

public final class MaintenanceRetryClickListener2 implements View.OnClickListener {
    public final Function0 retryAction;

    public MaintenanceRetryClickListener2(Function0 retryAction) {
        this.retryAction = retryAction;
    }

    @Override
    public final void onClick(View view) {
        int flags = MaintenanceActivity.DEFAULT_FLAGS;
        this.retryAction.invoke();
    }
}
