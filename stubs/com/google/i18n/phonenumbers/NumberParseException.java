// Stand-in for libphonenumber's com.google.i18n.phonenumbers.NumberParseException: the text could
// not be read as a phone number.
package com.google.i18n.phonenumbers;

public class NumberParseException extends Exception {
    public NumberParseException(String message) {
        super(message);
    }
}
