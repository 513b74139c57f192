/*
 * Keeps the rating dialog's send button in step with its view model. Setting the view model, or a
 * change to its send-enabled field, marks the binding dirty and asks for a rebind. executeBindings
 * then copies the flag onto the button and wires its click to onSend.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.elrefen.apprating.ui.view.RatingBar;

/**
 * Binding of the app rating dialog layout (dialog_app_rating_stars): the send button is enabled by
 * the view model's send-enabled flag and sends through the view model.
 */
public class DialogAppRatingStarsBinding extends AppRatingStarsBinding {
    /**
     * Starts true so the first executeBindings pass is already pending from construction.
     */
    private boolean dirty = true;

    public DialogAppRatingStarsBinding(View root, DataBindingComponent bindingComponent) {
        super(bindingComponent, root, (RatingBar) root.findViewById(R.id.rating_bar), root.findViewById(R.id.send_button));
        setRootTag(root);
    }

    @Override
    public void setViewModel(AppRatingStarsViewModel viewModel) {
        this.mViewModel = viewModel;
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // The variable id is not checked: any AppRatingStarsViewModel value is taken as the view
        // model, and every other value is refused with false.
        if (value instanceof AppRatingStarsViewModel) {
            setViewModel((AppRatingStarsViewModel) value);
            return true;
        }
        return false;
    }

    @Override
    public synchronized boolean hasPendingBindings() {
        return dirty;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirty = true;
        }
        requestRebind();
    }

    /**
     * Reached through the registration made in executeBindings; returning true reports the change
     * as one that needs a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            dirty = true;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        // Cleared before the view model is read, so a change that arrives during this pass marks
        // the binding dirty again.
        synchronized (this) {
            dirty = false;
        }
        AppRatingStarsViewModel current = mViewModel;
        if (current == null) {
            return;
        }
        updateRegistration(0, current.getSendEnabled());
        sendButton.setEnabled(current.getSendEnabled().get());
        sendButton.setOnClickListener(view -> current.onSend());
    }
}
