/*
 * Holds the eight collaborators a menu is built from: a Context provider, the support menu
 * factory, the contact, share and email option sources, a registry of menu items, an option filter
 * and a log source.
 */
package unnamed;

import android.content.Context;

/**
 * Part of a screen's composition: it keeps what it is built from, in the order the screen's
 * injector passes it.
 */
public final class MenuBuilder2 {
    public final Provider6<Context> context;
    public final SupportMenuFactory supportMenuFactory;
    public final ContactOptionSource contactOptionSource;
    public final ShareOptionSource shareOptionSource;
    /**
     * A DeferredHolder named menuItemRegistry, an OptionFilter and a logSource are also taken by
     * MenuPresenterFactory's constructor.
     */
    public final DeferredHolder menuItemRegistry;
    public final EmailOptionSource emailOptionSource;
    public final OptionFilter optionFilter;
    public final Object logSource;

    /**
     * Assigns each argument without checks.
     */
    public MenuBuilder2(Provider6<Context> context, SupportMenuFactory supportMenuFactory, ContactOptionSource contactOptionSource, ShareOptionSource shareOptionSource, DeferredHolder menuItemRegistry, EmailOptionSource emailOptionSource, OptionFilter optionFilter, Object logSource) {
        this.context = context;
        this.supportMenuFactory = supportMenuFactory;
        this.contactOptionSource = contactOptionSource;
        this.shareOptionSource = shareOptionSource;
        this.menuItemRegistry = menuItemRegistry;
        this.emailOptionSource = emailOptionSource;
        this.optionFilter = optionFilter;
        this.logSource = logSource;
    }
}
