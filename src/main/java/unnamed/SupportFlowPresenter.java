/*
 * Declares what the support flow screen's view calls on its presenter. These calls cover starting
 * with the view and the start parameters, saving and restoring state through a Bundle, and the
 * user's answers to steps. They also cover back, retry, cancel and destroy events. Implementers
 * must supply every method except onDiagnosticStarted, whose default does nothing.
 */
package unnamed;

import android.os.Bundle;

import com.elrefen.support.supportflow.ui.model.DuplicatedTicketSupportFlowStepViewModel;
import com.elrefen.support.supportflow.ui.model.MissingContactInfoSupportFlowStepViewModel;
import com.elrefen.support.supportflow.ui.view.SupportFlowView;

/**
 * The support flow screen's presenter, as its view calls it.
 */
public interface SupportFlowPresenter {
    void start(SupportFlowView supportFlowView, SupportFlowStartParams supportFlowContext);

    void restoreState(SupportFlowView view, Bundle savedState);

    void saveState(Bundle outState);

    String getTitle();

    void onCancelClicked();

    void onMissingContactInfoAction(MissingContactInfoSupportFlowStepViewModel missingContactInfoViewModel);

    void onDuplicatedTicketAction(DuplicatedTicketSupportFlowStepViewModel duplicatedTicketViewModel);

    void onRetry();

    void onNavigateBackSilently();

    void onNavigateBack();

    void onDestroy();

    /**
     * Each kind of step answer arrives here as one SupportFlowStepResponse subtype.
     */
    void onStepResponse(SupportFlowStepResponse option);

    /** A diagnostic step has opened its own flow. */
    default void onDiagnosticStarted() {
    }
}
