package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/** Ends the eSIM flow: the after-install URL it is handed opens, and the flow's screen closes. */
public final class EsimActivationFinisher {
    public final Activity activity;

    public EsimActivationFinisher(Activity activity) {
        this.activity = activity;
    }

    public void onFinish(String afterInstallEsimUrl) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(afterInstallEsimUrl)));
        activity.finish();
    }
}
