/*
 * On a result, sets the owner's activity result to -1 (Activity.RESULT_OK) and finishes it; the
 * payload must be a Unit.
 */
package unnamed;

import android.app.Activity;

public final class ResultFinisher implements ResultCallback, Releasable {
    public final PinSetupViewModel owner;

    public ResultFinisher(PinSetupViewModel pinSetupViewModel) {
        this.owner = pinSetupViewModel;
    }

    @Override 
    public final void onResult(Object obj) {
        kotlin.Unit unit = (kotlin.Unit) obj;
        Activity activity = this.owner.getActivityHolder().activity;
        activity.setResult(-1);
        activity.finish();
    }
}
