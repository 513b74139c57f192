/*
 * Checked exception whose only data is the remaining-attempt count supplied by whoever throws it.
 */
package com.elrefen.securesession.domain.exception;

public class WrongUnlockerException extends Exception {
    public final int remainingAttempts;

    public WrongUnlockerException(int remainingAttempts) {
        this.remainingAttempts = remainingAttempts;
    }
}
