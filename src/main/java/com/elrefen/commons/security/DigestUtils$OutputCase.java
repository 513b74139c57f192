package com.elrefen.commons.security;

/**
 * Helper class for hashing the result.
 */
public enum DigestUtils$OutputCase {

    /**
     * Formats passed to a format call for each byte as two hex digits, lower or upper case.
     */
    LOWERCASE("%02x"),
    UPPERCASE("%02X");

    private final String format;

    private DigestUtils$OutputCase(String format) {
        this.format = format;
    }

    @Override
    public String toString() {
        return format;
    }
}
