package unnamed;

/**
 * The current PIN was right: it is kept, and the screen asks for the new PIN.
 */
public final class PinVerifiedCallback implements ResultCallback<Object> {
    public final PinSetupViewModel viewModel;
    public final String pin;

    public PinVerifiedCallback(PinSetupViewModel viewModel, String pin) {
        this.viewModel = viewModel;
        this.pin = pin;
    }

    @Override
    public final void onResult(Object result) {
        PinSetupViewModel model = this.viewModel;
        model.setPin(this.pin);
        model.getPrompt().set(model.getResources().getString(StringResIds.secure_session_new_pin));
        model.resetPinState();
    }
}
