/*
 * Binds the login page's container to a content model's error flag and owns an error layout
 * binding built in the constructor. setModel or setVariable stores the model, marks this binding
 * and the error layout dirty and asks for a rebind. executeBindings then clears the flag,
 * registers hasError so a later change returns through onFieldChange, sets the container's
 * visibility and finally binds the error layout.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of the OpenID Connect login layout (activity_novum_login_open_id_connect): the toolbar and
 * loading bar above the container the login web view goes in.
 */
public class ActivityNovumLoginOpenIdConnectBinding extends ModelBinding {
    private boolean dirty = true;

    public ActivityNovumLoginOpenIdConnectBinding(View root, DataBindingComponent bindingComponent) {
        super(bindingComponent, root, root.findViewById(R.id.root_container),
                new ErrorLayoutBinding(root.findViewById(R.id.error_layout), bindingComponent));
        setContainedBinding(errorLayout);
        setRootTag(root);
    }

    @Override
    public void setModel(ContentModel model) {
        this.model = model;
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (value instanceof ContentModel) {
            setModel((ContentModel) value);
            return true;
        }
        return false;
    }

    @Override
    public synchronized boolean hasPendingBindings() {
        // Pending work in the error layout counts too, so a flush of this binding is not skipped
        // while only the error layout has changes.
        return dirty || errorLayout.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirty = true;
        }
        errorLayout.invalidateAll();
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
        ContentModel current = model;
        if (current != null) {
            // The page is hidden behind the error state until a load succeeds again.
            updateRegistration(0, current.hasError);
            // INVISIBLE rather than GONE keeps the container's space in the layout while the error
            // state shows.
            rootContainer.setVisibility(current.hasError.get() ? View.INVISIBLE : View.VISIBLE);
        }
        // The error layout is bound even while no model is set, so it is never left unbound.
        executeBindingsOn(errorLayout);
    }
}
