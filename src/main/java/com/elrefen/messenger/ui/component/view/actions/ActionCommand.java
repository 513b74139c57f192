package com.elrefen.messenger.ui.component.view.actions;

/**
 * A single action run by UI components when triggered; implementations decide what execute does.
 */
public interface ActionCommand {
    void execute();

    /** A command that does nothing. */
    static ActionCommand empty() {
        return () -> { };
    }
}
