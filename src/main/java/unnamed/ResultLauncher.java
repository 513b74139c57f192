package unnamed;

import android.app.Activity;
import android.content.Intent;

/**
 * Starts what a registered contract describes, under the request code the registry gave it.
 */
public final class ResultLauncher {
    public final Activity owner;
    public final int requestCode;
    public final StartActivityContract contract;

    public ResultLauncher(Activity owner, int requestCode, StartActivityContract contract) {
        this.owner = owner;
        this.requestCode = requestCode;
        this.contract = contract;
    }

    public final void launch(Intent input) {
        this.owner.startActivityForResult(this.contract.createIntent(input), this.requestCode);
    }
}
