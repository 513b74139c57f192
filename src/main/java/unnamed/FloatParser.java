/*
 * Converts a decimal number such as "-12.5e3" found in text between start and the end index maxLen
 * into a float. It returns NaN for malformed or out-of-range input and leaves position at the
 * first character it did not consume. Digits build a long mantissa, and the decimal point and
 * exponent set a power of ten that scales it through two lookup tables. Every call overwrites
 * position.
 */
package unnamed;

/**
 * Parses a float from a range of a string and records the position where parsing stopped.
 */
public final class FloatParser {

    /**
     * The index is the exponent, from 10^0 to 10^38, which is the largest power of ten below
     * Float.MAX_VALUE.
     */
    public static final float[] NUM_POWERS_OF_10 = {
        1.0f,
        10.0f,
        100.0f,
        1000.0f,
        10000.0f,
        100000.0f,
        1e6f,
        1e7f,
        1e8f,
        1e9f,
        1e10f,
        1e11f,
        1e12f,
        1e13f,
        1e14f,
        1e15f,
        1e16f,
        1e17f,
        1e18f,
        1e19f,
        1e20f,
        1e21f,
        1e22f,
        1e23f,
        1e24f,
        1e25f,
        1e26f,
        1e27f,
        1e28f,
        1e29f,
        1e30f,
        1e31f,
        1e32f,
        1e33f,
        1e34f,
        1e35f,
        1e36f,
        1e37f,
        1e38f
    };

    /**
     * The index is the negated exponent, so entry k holds 10^-k, down to 10^-38.
     */
    public static final float[] NEG_NUM_POWERS_OF_10 = {
        1.0f, // 10^0
        1e-1f,
        1e-2f,
        1e-3f,
        1e-4f,
        1e-5f,
        1e-6f,
        1e-7f,
        1e-8f,
        1e-9f,
        1e-10f,
        1e-11f,
        1e-12f,
        1e-13f,
        1e-14f,
        1e-15f,
        1e-16f,
        1e-17f,
        1e-18f,
        1e-19f,
        1e-20f,
        1e-21f,
        1e-22f,
        1e-23f,
        1e-24f,
        1e-25f,
        1e-26f,
        1e-27f,
        1e-28f,
        1e-29f,
        1e-30f,
        1e-31f,
        1e-32f,
        1e-33f,
        1e-34f,
        1e-35f,
        1e-36f,
        1e-37f,
        1e-38f
    };

    /**
     * Current index.
     */
    public int position;

    /**
     * maxLen is an end index into text, not a length counted from start, and text must hold at
     * least that many characters.
     */
    public final float parseFloat(int start, int maxLen, String text) {
        position = start;

        if (start >= maxLen) {
            return Float.NaN;
        }

        boolean isNegative;

        // Handle leading sign ('+' or '-').
        switch (text.charAt(start)) {
        case '+':
            isNegative = false;
            position += 1;
            break;

        case '-':
            isNegative = true;
            position += 1;
            break;

        default:
            isNegative = false;
            break;
        }

        // The sign is already skipped here, so offsets such as periodOffset are measured from the
        // first digit or period.
        int digitsStart = position;
        long mantissa = 0L;

        // Number of significant digits taken into the mantissa.
        int numDigits = 0;

        // Power of 10 to apply; zeros after the last non-zero digit wait here
        // until further digits follow.
        int exp10 = 0;

        // Zeros seen before any significant digit.
        int leadingZeros = 0;

        // Did we see a period ('.')
        boolean sawPeriod = false;

        // Offset of the period from the first digit.
        int periodOffset = 0;

        for (; position < maxLen; position += 1) {
            char c = text.charAt(position);

            // Leading zeros never enter the mantissa. Zeros after a significant digit are held
            // back in exp10: "1200" ends with mantissa 12 and exp10 2, giving 12 * 100.
            if (c == '0') {
                if (numDigits == 0) {
                    leadingZeros += 1;
                } else {
                    exp10 += 1;
                }
            } else if (c >= '1' && c <= '9') {
                // A non-zero digit after held-back zeros folds them into the mantissa: for "105",
                // mantissa 1 becomes 10 and then 105, and numDigits becomes 3.
                numDigits += exp10;
                for (; exp10 > 0; exp10--) {
                    // This limit is Long.MAX_VALUE / 10, so multiplying by ten cannot overflow.
                    // Adding the last digit can still wrap, and the negative check below catches
                    // that.
                    if (mantissa > 922337203685477580L) {
                        return Float.NaN;
                    }
                    mantissa *= 10L;
                }
                if (mantissa > 922337203685477580L) {
                    return Float.NaN;
                }
                mantissa = mantissa * 10L + (c - '0');
                numDigits += 1;
                if (mantissa < 0L) {
                    return Float.NaN;
                }
            } else {
                // Any other character, or a second period, ends the number and leaves position on
                // that character.
                if (c != '.' || sawPeriod) {
                    break;
                }
                // This counts every digit before the period, leading zeros included.
                periodOffset = position - digitsStart;
                sawPeriod = true;
            }
        }

        // A period with no digit on either side, as in "." or "+.x", is not a number.
        if (sawPeriod && position == digitsStart + 1) {
            return Float.NaN;
        }

        // Input made only of zeros, such as "000", counts as one digit so that zero passes the
        // range check.
        if (numDigits == 0) {
            if (leadingZeros == 0) {
                // There wasn't a single digit anywhere.
                return Float.NaN;
            }
            numDigits = 1;
        }

        if (sawPeriod) {
            // Recomputing exp10 drops the held-back zeros and places the point instead. For
            // "12.50": periodOffset 2, mantissa 125, numDigits 3, so exp10 = 2 - 0 - 3 = -1,
            // giving 12.5. For "0.05": 1 - 2 - 1 = -2, giving 5e-2.
            exp10 = periodOffset - leadingZeros - numDigits;
        }

        // Is there an exponent?
        if (position < maxLen) {
            char c = text.charAt(position);
            if (c == 'E' || c == 'e') {
                // Skip past the 'e' or 'E'.
                position += 1;
                if (position == maxLen) {
                    return Float.NaN;
                }

                boolean negExp;
                boolean notExponent;

                switch (text.charAt(position)) {
                case '+':
                    negExp = false;
                    position += 1;
                    notExponent = false;
                    break;

                case '-':
                    negExp = true;
                    position += 1;
                    notExponent = false;
                    break;

                case '0':
                case '1':
                case '2':
                case '3':
                case '4':
                case '5':
                case '6':
                case '7':
                case '8':
                case '9':
                    negExp = false;
                    notExponent = false;
                    break;

                // An 'e' with no sign or digit after it, as in "3em", is not consumed: position
                // moves back onto it and the result is 3.
                default:
                    // The 'e' was really a trailing character
                    position -= 1;
                    notExponent = true;
                    negExp = false;
                    break;
                }

                if (!notExponent) {
                    int expStart = position;
                    int expValue = 0;

                    for (; position < maxLen; position += 1) {
                        char digit = text.charAt(position);
                        if (digit < '0' || digit > '9') {
                            break;
                        }
                        // This keeps expValue * 10 + 9 within Integer.MAX_VALUE.
                        if (expValue > (Integer.MAX_VALUE - 9) / 10) {
                            return Float.NaN;
                        }
                        expValue = expValue * 10 + (digit - '0');
                    }

                    // A sign with no digits after it, as in "1e+", also fails, and position is
                    // left after the sign.
                    if (position == expStart) {
                        // Something like "123E" or "123E-".
                        return Float.NaN;
                    }

                    if (negExp) {
                        exp10 -= expValue;
                    } else {
                        exp10 += expValue;
                    }
                }
            }
        }

        // magnitude is the decimal position of the leading digit. Since numDigits is at least 1, a
        // magnitude of at most 39 keeps a positive exp10 within the table.
        int magnitude = numDigits + exp10;
        if (magnitude <= 39 && magnitude >= -44) {
            float ret = mantissa;
            if (mantissa != 0L) {
                if (exp10 > 0) {
                    ret *= NUM_POWERS_OF_10[exp10];
                } else if (exp10 < 0) {
                    // For "1e-40", exp10 starts at -40. One step gives 1e-20 with exp10 -20, and
                    // the table then multiplies by 1e-20. The 1e-20 literal is a double, so each
                    // step is computed in double and then narrowed.
                    while (exp10 < -38) {
                        // Beyond the table; scale down in steps.
                        ret = (float) (ret * 1e-20);
                        exp10 += 20;
                    }
                    ret *= NEG_NUM_POWERS_OF_10[-exp10];
                }
            }
            // Negating applies to zero as well, so "-0" yields -0.0f.
            return (isNegative) ? -ret : ret;
        }
        return Float.NaN;
    }
}
