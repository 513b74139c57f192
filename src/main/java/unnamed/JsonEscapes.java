/*
 * Builds two 93-entry tables indexed by character code, covering codes 0 to 92: escapeTable holds
 * escape text and escapeFlags a nonzero marker per escaped character.
 */
package unnamed;

public final class JsonEscapes {

    public static final String[] escapeTable;
    public static final byte[] escapeFlags;

    static {
        String[] escapeStrings = new String[93];
        for (int i = 0; i < 32; i++) {
            StringBuilder sb = new StringBuilder();
            sb.append(toHexDigit(i >> 12))
                    .append(toHexDigit(i >> 8))
                    .append(toHexDigit(i >> 4))
                    .append(toHexDigit(i));
            escapeStrings[i] = "\\u" + sb.toString();
        }

        escapeStrings[34] = "\\\"";
        escapeStrings[92] = "\\\\";
        escapeStrings[9] = "\\t";
        escapeStrings[8] = "\\b";
        escapeStrings[10] = "\\n";
        escapeStrings[13] = "\\r";
        escapeStrings[12] = "\\f";
        escapeTable = escapeStrings;

        byte[] flags = new byte[93];
        for (int i = 0; i < 32; i++) {
            flags[i] = 1;
        }

        flags[34] = 34;
        flags[92] = 92;
        flags[9] = 116;
        flags[8] = 98;
        flags[10] = 110;
        flags[13] = 114;
        flags[12] = 102;
        escapeFlags = flags;
    }

    /**
     * Only the low four bits count: n below 10 gives 48+n, a digit, otherwise 87+n, so 12 gives
     * 99, 'c'.
     */
    public static final char toHexDigit(int i) {
        int n = i & 0xf;
        return (char) (n < 10 ? n + 48 : n + 87);
    }
}
