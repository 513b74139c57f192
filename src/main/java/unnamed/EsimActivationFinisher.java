package unnamed;

import android.app.Activity;

/** Ends the eSIM flow: its screen closes. */
public final class EsimActivationFinisher {
    public final Activity activity;

    public EsimActivationFinisher(Activity activity) {
        this.activity = activity;
    }

    public void onFinish(String value) {
        activity.finish();
    }
}
