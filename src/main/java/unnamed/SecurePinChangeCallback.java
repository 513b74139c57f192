/*
 * Runs when a PIN change succeeds: stores the new PIN on the view model, resets its PIN entry
 * state, then sets the prompt to the change-PIN text.
 */
package unnamed;

import kotlin.Unit;

public final class SecurePinChangeCallback implements ResultCallback, Releasable {
    public final PinSetupViewModel presenter;
    public final String newPin;

    public SecurePinChangeCallback(PinSetupViewModel pinSetupViewModel, String str) {
        this.presenter = pinSetupViewModel;
        this.newPin = str;
    }

    @Override
    public final void onResult(Object result) {
        // The result must be Unit or this cast throws ClassCastException; its value is not used.
        Unit unit = (Unit) result;
        this.presenter.setPin(this.newPin);
        this.presenter.resetPinState();
        this.presenter.getPrompt().set(
                this.presenter.getResources().getString(
                        StringResIds.secure_session_change_pin));
    }
}
