/*
 * Forwards toggle-group selections to the time picker as a period number: 1 for the PM button and
 * 0 for any other button id.
 */
package unnamed;

import com.google.android.material.button.MaterialButtonToggleGroup;

public final class PeriodToggleListener implements MaterialButtonToggleGroup.b {
    public final com.google.android.material.timepicker.f timePickerView;

    public PeriodToggleListener(com.google.android.material.timepicker.f fVar) {
        this.timePickerView = fVar;
    }

    @Override
    public final void a(int i, boolean z) {
        // Calls with a false flag change nothing.
        if (z) {
            int period;
            if (i == MaterialIds.material_clock_period_pm_button) {
                period = 1;
            } else {
                period = 0;
            }
            this.timePickerView.d.d(period);
        }
    }
}
