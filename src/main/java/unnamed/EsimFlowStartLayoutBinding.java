/*
 * Fills the start screen from the view model as soon as it is set: setViewModel writes the title
 * and the idle button text and wires the tap, which disables the button, shows the installing text
 * and hands the view model to its download starter; setVariable reaches setViewModel only for
 * variable 1.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of esim_flow_start_layout: the line to install and the install button, whose tap
 * starts the subscription's download.
 */
public final class EsimFlowStartLayoutBinding extends ViewDataBinding {
    public final TextView esimFlowTitle;
    public final Button esimFlowButton;
    private EsimInstallViewModel viewModel;

    public EsimFlowStartLayoutBinding(View root, DataBindingComponent component) {
        super(component, root, 0);
        esimFlowTitle = root.findViewById(R.id.esim_flow_title);
        esimFlowButton = root.findViewById(R.id.esim_flow_button);
        root.setTag(null);
        setRootTag(root);
    }

    public EsimInstallViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Each call replaces the click listener, so the latest view model set takes over the button.
     */
    public void setViewModel(EsimInstallViewModel viewModel) {
        this.viewModel = viewModel;
        // With no msisdn, the title uses the string without a number instead of formatting null
        // into it.
        String msisdn = viewModel.deviceInfo.msisdn;
        esimFlowTitle.setText(msisdn != null
                ? viewModel.resourceProvider.getString(R.string.esim_flow_title, msisdn)
                : viewModel.resourceProvider.getString(R.string.esim_flow_title_no_msisdn));
        esimFlowButton.setText(viewModel.getButtonText(new InstallState.Idle(null)));
        esimFlowButton.setOnClickListener(v -> {
            // While the download runs the button shows it and takes no second tap.
            esimFlowButton.setEnabled(false);
            esimFlowButton.setText(viewModel.getButtonText(new InstallState.Installing()));
            viewModel.startDownloadFlow.start(viewModel);
        });
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Any other id is refused, and the current view model stays.
        if (variableId != 1) {
            return false;
        }
        setViewModel((EsimInstallViewModel) value);
        return true;
    }
}
