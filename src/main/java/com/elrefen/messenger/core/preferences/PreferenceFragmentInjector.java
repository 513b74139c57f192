package com.elrefen.messenger.core.preferences;

import unnamed.ChatRepository;
import unnamed.ScreenStateResolver;
import unnamed.Session;

/**
 * Field setters for the base fragment's injected collaborators; each call simply overwrites the
 * previous value, and null is stored as given.
 */
public final class PreferenceFragmentInjector {
    public static void setActionBarProvider(final BasePreferenceFragment instance, final ScreenStateResolver value) {
        instance.actionBarProvider = value;
    }

    public static void setFeedbackProvider(final BasePreferenceFragment instance, final ChatRepository value) {
        instance.feedbackProvider = value;
    }

    public static void setScreenTransitionController(final BasePreferenceFragment instance, final Session value) {
        instance.screenTransitionController = value;
    }
}
