package com.elrefen.common.datasource;

/**
 * Thrown when shared prefs are accessed before the current user id has been set.
 */
public class CurrentAccountNotSetException extends RuntimeException {
    public CurrentAccountNotSetException() {
        // The message is fixed, so every instance reads the same regardless of which access
        // triggered it.
        super("You must set the userId before accessing shared prefs");
    }
}
