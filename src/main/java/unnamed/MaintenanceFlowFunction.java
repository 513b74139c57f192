/*
 * Function object that receives a MaintenanceInfo and updates the maintenance screen from it.
 * showMaintenance first decides whether maintenance applies to the presenter's state. When it
 * does, it fills the activity's title, messages, buttons and feedback type and records a screen
 * view. When it does not, it leaves the screen at once or defers that until the screen resumes.
 * owner, target and extra are cast to presenter, activity and section on each call, so they must
 * be of those types.
 */
package unnamed;

import com.elrefen.maintenance.data.model.CtaActionDTO;
import com.elrefen.maintenance.data.model.NavigateToFallbackSection;
import com.elrefen.maintenance.data.model.NotifyWhenMaintenanceIsFinished;
import com.elrefen.maintenance.data.model.Unknown;
import com.elrefen.maintenance.data.storage.CallToActionDO;
import com.elrefen.maintenance.ui.MaintenanceActivity;

import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class MaintenanceFlowFunction implements Function1 {
    /**
     * The switch in invoke has only a default branch, so every kind value runs showMaintenance.
     */
    public final int kind;
    public final Object owner;
    public final Object target;
    public final Object extra;

    public MaintenanceFlowFunction(Object owner, Object target, int kind, Object extra) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object p) {
        // Only kind 0 (the maintenance screen's subscription in MaintenanceActivity) is built; kind
        // 1 (an account selection) is in MaintenanceFlowFunctionRoles.
        switch (this.kind) {
            default:
                // p must be a non-null MaintenanceInfo; the checkNotNull in showMaintenance throws
                // otherwise.
                return showMaintenance((MaintenancePresenter) this.owner, (MaintenanceActivity) this.target, (Section) this.extra, (MaintenanceInfo) p);
        }
    }

    /**
     * General maintenance applies when the presenter has no section; otherwise only that section's
     * entry counts. When neither applies, it either returns to the main screen or, while the screen
     * is hidden, marks that return as pending.
     */
    private static kotlin.Unit showMaintenance(MaintenancePresenter presenter, MaintenanceActivity activity, Section sectionName, MaintenanceInfo maintenanceInfo) {
        // Created on each call only to reach loginStateChecker for the
        // NotifyWhenMaintenanceIsFinished button rule.
        AppConfigHolder configHolder = new AppConfigHolder(presenter.connectivity);
        CallToActionDO selected = null;
        Intrinsics.checkNotNull(maintenanceInfo);
        MaintenanceGeneralInfo generalInfo = maintenanceInfo.generalInfo;
        Section section = presenter.state;
        // The outer test joins the two inner branch tests, and presenter.state is read again below
        // with the same value, so exactly one inner branch runs whenever this holds.
        if (section == null && generalInfo != null && generalInfo.maintenanceEnabled || section != null && maintenanceInfo.isSectionEnabled(section)) {
            Section currentSection = presenter.state;
            if (currentSection == null && generalInfo != null && generalInfo.maintenanceEnabled) {
                if (generalInfo != null) {
                    String titleText = generalInfo.title;
                    // feedbackVisible is set to true for general maintenance and to false for
                    // section maintenance.
                    presenter.feedbackVisible = true;
                    activity.showFeedbackTitle(titleText);
                    activity.showFeedbackSubtitle(generalInfo.messages);
                    CallToActionDO primaryButton = generalInfo.primaryButton;
                    if (primaryButton != null) {
                        CtaActionDTO actionDTO = primaryButton.getAction();
                        // A general primary button is dropped when it navigates to the fallback
                        // section, has an Unknown action, or asks for a finish notification with
                        // no session available. For example, NotifyWhenMaintenanceIsFinished with
                        // no session sets it to null.
                        if (actionDTO instanceof NavigateToFallbackSection
                                || (actionDTO instanceof NotifyWhenMaintenanceIsFinished ? !((LoginStateChecker) configHolder.loginStateChecker).isSessionAvailable()
                                : actionDTO instanceof Unknown)) {
                            primaryButton = null;
                        }
                        if (primaryButton != null) {
                            activity.setFirstButton(primaryButton, new MaintenanceButtonAction(presenter, generalInfo.title, primaryButton));
                        }
                    }
                    CallToActionDO secondaryButton = generalInfo.secondaryButton;
                    if (secondaryButton != null) {
                        CtaActionDTO actionDTO2 = secondaryButton.getAction();
                        // The secondary button uses the inverse test: it is shown only when the
                        // action is not fallback navigation and is either a notify action with a
                        // session or a known action. Otherwise selected stays null and no second
                        // button is set.
                        if (!(actionDTO2 instanceof NavigateToFallbackSection)
                                && (actionDTO2 instanceof NotifyWhenMaintenanceIsFinished ? ((LoginStateChecker) configHolder.loginStateChecker).isSessionAvailable()
                                : !(actionDTO2 instanceof Unknown))) {
                            selected = secondaryButton;
                        }
                        if (selected != null) {
                            activity.setSecondButton(selected, new MaintenanceButtonAction(presenter, generalInfo.title, selected));
                        }
                    }
                    activity.showFeedbackType(generalInfo.type);
                    // The screen view is recorded under the same title that was shown.
                    presenter.trackScreenView(titleText);
                }
            } else if (currentSection != null && maintenanceInfo.isSectionEnabled(currentSection)) {
                Map<String, MaintenanceSectionInfo> map = maintenanceInfo.sectionsInfo;
                if (map != null) {
                    // The lookup key is the sectionName argument, not presenter.state; a null
                    // sectionName looks up the null key.
                    MaintenanceSectionInfo sectionInfo = map.get(sectionName != null ? sectionName.getName() : null);
                    if (sectionInfo != null) {
                        String titleText2 = sectionInfo.title;
                        presenter.feedbackVisible = false;
                        activity.showFeedbackTitle(titleText2);
                        activity.showFeedbackSubtitle(sectionInfo.messages);
                        CallToActionDO primaryButton2 = sectionInfo.primaryButton;
                        CtaActionDTO actionDTO3 = primaryButton2.getAction();
                        // Section buttons keep NavigateToFallbackSection actions. Only Unknown
                        // actions, and notify actions without a session, are hidden here.
                        if (actionDTO3 instanceof NotifyWhenMaintenanceIsFinished ? !((LoginStateChecker) configHolder.loginStateChecker).isSessionAvailable()
                                : actionDTO3 instanceof Unknown) {
                            primaryButton2 = null;
                        }
                        if (primaryButton2 != null) {
                            activity.setFirstButton(primaryButton2, new MaintenanceButtonAction(presenter, sectionInfo.title, primaryButton2));
                        }
                        CallToActionDO secondaryButton2 = sectionInfo.secondaryButton;
                        if (secondaryButton2 != null) {
                            CtaActionDTO actionDTO4 = secondaryButton2.getAction();
                            if (actionDTO4 instanceof NotifyWhenMaintenanceIsFinished ? ((LoginStateChecker) configHolder.loginStateChecker).isSessionAvailable()
                                    : !(actionDTO4 instanceof Unknown)) {
                                selected = secondaryButton2;
                            }
                            if (selected != null) {
                                activity.setSecondButton(selected, new MaintenanceButtonAction(presenter, sectionInfo.title, selected));
                            }
                        }
                        activity.showFeedbackType(sectionInfo.type);
                        presenter.trackScreenView(titleText2);
                    }
                }
            }
        } else if (presenter.resumed) {
            activity.returnToMainActivity();
        } else {
            // The screen is hidden: the return to the main screen runs when it is resumed.
            presenter.finished = true;
        }
        return kotlin.Unit.INSTANCE;
    }
}
