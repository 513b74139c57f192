package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.elrefen.securesession.ui.view.PinActivity;
import com.lordalin.mistica.input.PinInput;

/**
 * The binding of the pin_secure_session layout that the secure session's mapper builds: the header
 * shows the view model's prompt and the PIN input its code, following their changes; a completed
 * code goes to the PIN code listener.
 */
public final class PinHost extends PinSecureSessionBinding {

    /**
     * Nonzero while a rebind is pending; reads and writes hold the lock on this.
     */
    public long dirtyFlags = 1L;

    public PinHost(View root, DataBindingComponent bindingComponent) {
        super(bindingComponent, root, 2, (TextView) root.findViewById(R.id.header_view), (PinInput) root.findViewById(R.id.pin_input));
        setRootTag(root);
        pinInput.setOnCodeCompletedListener(new PinCodeListener(this));
        invalidateAll();
    }

    @Override
    public final void setViewModel(PinSetupViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags = 1L;
        }
        notifyPropertyChanged(0);
        requestRebind();
    }

    @Override
    public final void setActivity(PinActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        PinSetupViewModel model = this.viewModel;
        updateRegistration(0, model == null ? null : model.getPrompt());
        headerView.setText(model == null ? null : model.getPrompt().get());
        updateRegistration(1, model == null ? null : model.getPinInput());
        if (model != null) {
            pinInput.setCode(model.getPinInput().get());
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The prompt or the code changed: the views show it at the next rebind.
        synchronized (this) {
            dirtyFlags = 1L;
        }
        return true;
    }
}
