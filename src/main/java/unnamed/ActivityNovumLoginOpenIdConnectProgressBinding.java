package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of the login progress layout (activity_novum_login_open_id_connect_progress): the content
 * shown while the login runs and its loading layout.
 */
public class ActivityNovumLoginOpenIdConnectProgressBinding extends ProgressScreenBinding {
    /**
     * The loading layout is part of this layout itself, so there are no included layouts to bind.
     */
    public static final IncludedLayouts INCLUDES = new IncludedLayouts(3);
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.progress_content, 1);
    }

    public final View contentView;
    public final ProgressBarBinding progressBinding;
    private boolean dirty = true;

    public ActivityNovumLoginOpenIdConnectProgressBinding(DataBindingComponent bindingComponent, View root, View contentView,
            ProgressBarBinding progressBinding) {
        super(bindingComponent, root, progressBinding != null ? progressBinding
                : new ProgressBarBinding(root.findViewById(R.id.loading_layout), bindingComponent));
        this.contentView = contentView;
        this.progressBinding = loadingLayout;
    }

    @Override
    public void setModel(OpenIdConnectProgressViewModel model) {
        this.model = model;
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (value instanceof OpenIdConnectProgressViewModel) {
            setModel((OpenIdConnectProgressViewModel) value);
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            dirty = true;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirty = false;
        }
        OpenIdConnectProgressViewModel current = model;
        if (current == null) {
            return;
        }
        // The loading messages show only for a normal login, not for an escalation.
        updateRegistration(0, current.showLoadingMessages);
        loadingLayout.messageText.setVisibility(current.showLoadingMessages.get() ? View.VISIBLE : View.GONE);
    }
}
