package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrefen.inappmessages.network.model.CardDTO;
import com.elrefen.inappmessages.viewmodel.InAppMessageViewModel;

/**
 * The binding of activity_inapp_message: the message's first card (its title and text) in the
 * container, and the view model's error title and text while it shows an error, with its retry
 * when the error is retryable.
 */
public final class ActivityInappMessageBinding extends ViewDataBinding {
    public final LinearLayout inappContainer;
    public final TextView messageTitle;
    public final TextView messageText;
    public final View error;
    public final TextView errorTitle;
    public final TextView errorText;
    public final View retry;
    private InAppMessageViewModel viewModel;
    private boolean dirty = true;

    public ActivityInappMessageBinding(View root, DataBindingComponent component) {
        // Observed fields: 0 the message, 1 the error title, 2 the error text, 3 the error shown, 4 retryable.
        super(component, root, 5);
        inappContainer = root.findViewById(R.id.inapp_container);
        messageTitle = root.findViewById(R.id.inapp_message_title);
        messageText = root.findViewById(R.id.inapp_message_text);
        error = root.findViewById(R.id.inapp_error);
        errorTitle = root.findViewById(R.id.inapp_error_title);
        errorText = root.findViewById(R.id.inapp_error_text);
        retry = root.findViewById(R.id.inapp_retry);
        retry.setOnClickListener(v -> viewModel.onRetryGetMessage());
        root.setTag(null);
        setRootTag(root);
    }

    public void setViewModel(InAppMessageViewModel viewModel) {
        this.viewModel = viewModel;
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // 1 is the layout's viewModel variable.
        if (variableId != 1) {
            return false;
        }
        setViewModel((InAppMessageViewModel) value);
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            dirty = true;
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirty = true;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirty;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirty = false;
        }
        InAppMessageViewModel model = viewModel;
        if (model == null) {
            return;
        }
        updateRegistration(0, model.getMessage());
        updateRegistration(1, model.getTitle());
        updateRegistration(2, model.getBody());
        updateRegistration(3, model.getShowError());
        updateRegistration(4, model.isRetryable());
        ModuleMessage message = model.getMessage().get();
        CardDTO card = message == null || message.getModule().getCards().isEmpty() ? null : message.getModule().getCards().get(0);
        messageTitle.setText(card == null ? null : card.getTitle());
        messageText.setText(card == null ? null : card.getDescription());
        errorTitle.setText(model.getTitle().get());
        errorText.setText(model.getBody().get());
        error.setVisibility(model.getShowError().get() ? View.VISIBLE : View.GONE);
        retry.setVisibility(model.isRetryable().get() ? View.VISIBLE : View.GONE);
    }
}
