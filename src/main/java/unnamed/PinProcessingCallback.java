package unnamed;

/**
 * The current PIN's check settled, either way: the input takes a code again.
 */
public final class PinProcessingCallback implements PromiseListener<Object> {
    public final PinSetupViewModel viewModel;

    public PinProcessingCallback(PinSetupViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onSettled(Object value) {
        this.viewModel.isEnabled().set(true);
    }
}
