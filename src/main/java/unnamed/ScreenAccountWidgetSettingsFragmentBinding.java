/*
 * Data binding for the account widget settings layout. It observes the view model's loading flag,
 * line-step flag and title, and each change marks a dirty bit and requests a rebind.
 * executeBindings then reads and clears the bits under the lock and refreshes only the views whose
 * bits are set. The model bit and the all bit refresh every view.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;

import com.elrefen.ui.utils.databinding.NonNullObservableField;

/**
 * The binding of the account widget settings fragment's layout: the step title, the progress
 * while the lines load, and the lines list or the widget types list, whichever step is shown.
 */
public final class ScreenAccountWidgetSettingsFragmentBinding extends ProgressListBinding {
    /** Bits 1, 2 and 4 are the view model's loading flag, line step flag and title; 8 the model; 16 all. */
    public long dirtyFlags;

    public ScreenAccountWidgetSettingsFragmentBinding(View root, DataBindingComponent component) {
        super(component, root, root.findViewById(R.id.error_container), root.findViewById(R.id.lines_items),
                root.findViewById(R.id.container), root.findViewById(R.id.progress), root.findViewById(R.id.title),
                root.findViewById(R.id.types_items));
        root.setTag(null);
        setRootTag(root);
        // Sets every bit so that the first executeBindings fills all views.
        invalidateAll();
    }

    @Override
    public void setViewModel(AccountWidgetSettingsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 8 appears in all three masks, so a new model refreshes the progress, both lists
            // and the title.
            this.dirtyFlags |= 8;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Id 1 is "viewModel" in the module's BR names.
        if (variableId != 1) {
            return false;
        }
        setViewModel((AccountWidgetSettingsViewModel) value);
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local fields 0, 1 and 2 are the loading flag, the line-step flag and the title; for
        // example, field 2 sets bit 1<<2 = 4.
        if (localFieldId < 0 || localFieldId > 2 || fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            // Because the bits are read and cleared together under the lock, a change that arrives
            // during binding sets fresh bits for the next pass instead of being lost.
            this.dirtyFlags = 0;
        }
        AccountWidgetSettingsViewModel model = this.viewModel;
        // 0x19 is bits 1, 8 and 16: the loading flag, the model or all.
        if ((dirty & 0x19L) != 0) {
            ObservableBoolean loading = model != null ? model.isLoading() : null;
            updateRegistration(0, loading);
            BindingAdapters.setVisible(this.progress, loading != null && loading.get());
        }
        if ((dirty & 0x1aL) != 0) {
            ObservableBoolean lineStep = model != null ? model.isLineStepVisible() : null;
            updateRegistration(1, lineStep);
            boolean lines = lineStep != null && lineStep.get();
            BindingAdapters.setVisible(this.linesItems, lines);
            // With no model neither list is shown; otherwise exactly one of the lines list and the
            // types list is visible.
            BindingAdapters.setVisible(this.typesItems, lineStep != null && !lines);
        }
        if ((dirty & 0x1cL) != 0) {
            NonNullObservableField<String> title = model != null ? model.getTitle() : null;
            updateRegistration(2, title);
            this.title.setText(title != null ? title.get() : null);
        }
    }
}
