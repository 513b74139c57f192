package unnamed;

/**
 * A PIN was refused: the screen says so, clears the typed digits and takes a new code.
 */
public final class PinFailureCallback implements ResultCallback<Object> {
    public final PinSetupViewModel viewModel;
    public final int kind;

    public PinFailureCallback(PinSetupViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final void onResult(Object failure) {
        PinSetupViewModel model = this.viewModel;
        model.getPinError().set(model.getResources().getString(StringResIds.secure_session_wrong_pin_dialog_description));
        model.resetPinState();
        model.isEnabled().set(true);
    }
}
