/*
 * A completion callback that shows the PIN setup screen's back button again once the promise
 * settles.
 */
package unnamed;

import com.elrefen.deferred.CompletionCallback;
import com.elrefen.deferred.Promise;

public final class FlagOnCompleteListener implements CompletionCallback, ResultListener {
    public final PinSetupViewModel flagHolder;

    public FlagOnCompleteListener(PinSetupViewModel pinSetupViewModel) {
        this.flagHolder = pinSetupViewModel;
    }

    @Override
    public final void onComplete(Promise.State state, Object obj, Object obj2) {
        flagHolder.showBackButton.set(true);
    }
}
