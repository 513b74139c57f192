package unnamed;

import com.elrefen.support.supportflow.ui.view.SupportFlowActivity;

/** Carries the support flow screen into its graph. */
public final class SupportFlowActivityModule {
    public final SupportFlowActivity activity;

    public SupportFlowActivityModule(SupportFlowActivity activity) {
        this.activity = activity;
    }
}
