/*
 * Static setters that each assign one of BasePreferenceFragment's three collaborator fields on the
 * given instance, replacing any earlier value. They can reach the package-private fields because
 * they share its package.
 */
package com.elrefen.messenger.core.preferences;

import unnamed.FeedbackProvider2;
import unnamed.ScreenStateResolver;
import com.elrefen.messenger.ui.ScreenTransitionController;

public final class PreferenceFragmentInjector {
    public static void setActionBarProvider(final BasePreferenceFragment instance, final ScreenStateResolver value) {
        instance.actionBarProvider = value;
    }

    public static void setFeedbackProvider(final BasePreferenceFragment instance, final FeedbackProvider2 value) {
        instance.feedbackProvider = value;
    }

    public static void setScreenTransitionController(final BasePreferenceFragment instance, final ScreenTransitionController value) {
        instance.screenTransitionController = value;
    }
}
