package com.elrefen.messenger.settingsdetail.ui.view;

import unnamed.SecurityPresenter;

/**
 * Sets the members of SecurityFragment that only its package can reach.
 */
public final class SecurityFragmentInjector {
    private SecurityFragmentInjector() {
    }

    public static void setPresenter(final SecurityFragment instance, final SecurityPresenter value) {
        instance.presenter = value;
    }
}
