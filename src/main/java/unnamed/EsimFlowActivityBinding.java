package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of esim_flow_activity: the top bar and the container of the flow's content and
 * feedback; the view model is bound for the layouts inflated into them.
 */
public final class EsimFlowActivityBinding extends ViewDataBinding {
    public final View esimActionBar;
    public final ViewGroup esimFlowContainer;
    private EsimInstallViewModel viewModel;

    public EsimFlowActivityBinding(View root, DataBindingComponent component) {
        super(component, root, 0);
        esimActionBar = root.findViewById(R.id.esim_action_bar);
        esimFlowContainer = root.findViewById(R.id.esim_flow_container);
        root.setTag(null);
        setRootTag(root);
    }

    public EsimInstallViewModel getViewModel() {
        return viewModel;
    }

    public void setViewModel(EsimInstallViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // 1 is the layout's viewModel variable.
        if (variableId != 1) {
            return false;
        }
        setViewModel((EsimInstallViewModel) value);
        return true;
    }
}
