/*
 * Wraps text with Unicode direction marks and embeddings so it displays correctly inside a
 * left-to-right or right-to-left context. unicodeWrap judges the whole text with a first-strong
 * heuristic. It then calls getEntryDirection and getExitDirection, which walk a
 * DirectionalityEstimator cursor forwards and backwards through the text, to decide whether a mark
 * is needed before and after it. Those static methods move the estimator's pos and lastChar fields
 * directly instead of going through its own method.
 */
package unnamed;

import android.text.SpannableStringBuilder;

public final class BidiFormatter {
    public static final BidiFormatter LTR;
    public static final String LRM_STRING;
    public static final String RLM_STRING;
    public static final BidiFormatter RTL;
    /**
     * Direction of the surrounding context; unicodeWrap picks its marks and embedding to match it.
     */
    public final boolean isRtl;

    public static final class DirectionalityEstimator {
        /**
         * Directionality of every char below 1792, filled once so common chars skip
         * Character.getDirectionality.
         */
        public static final byte[] DIR_TYPE_CACHE;
        public final int length;
        public char lastChar;
        /**
         * Cursor in UTF-16 units; callers set it to 0 or to length before scanning, and each step
         * moves it by one code point.
         */
        public int pos;
        public final CharSequence text;

        static {
            byte[] bArr = new byte[1792];
            DIR_TYPE_CACHE = bArr;
            for (int i = 0; i < 1792; i++) {
                bArr[i] = Character.getDirectionality(i);
            }
        }

        public DirectionalityEstimator(CharSequence charSequence) {
            this.text = charSequence;
            this.length = charSequence.length();
        }

        /**
         * Steps the cursor back over one code point and returns its Java directionality class. It
         * needs pos > 0, since charAt(pos - 1) throws otherwise. A low surrogate goes through
         * codePointBefore, so a valid pair moves pos back by 2 and a lone low surrogate by 1.
         */
        public final byte previousDirectionality() {
            CharSequence charSequence = this.text;
            int i = this.pos;
            char charAt = charSequence.charAt(i - 1);
            this.lastChar = charAt;
            if (!Character.isLowSurrogate(charAt)) {
                this.pos--;
                char c = this.lastChar;
                return c < 1792 ? DIR_TYPE_CACHE[c] : Character.getDirectionality(c);
            }
            int codePointBefore = Character.codePointBefore(this.text, this.pos);
            this.pos -= Character.charCount(codePointBefore);
            return Character.getDirectionality(codePointBefore);
        }
    }

    static {
        TextDirectionHeuristics.TextDirectionHeuristic textDirectionHeuristic = TextDirectionHeuristics.FIRST_STRONG_HEURISTIC;
        // U+200E LEFT-TO-RIGHT MARK and U+200F RIGHT-TO-LEFT MARK, the marks unicodeWrap may put
        // around text.
        LRM_STRING = Character.toString((char) 8206);
        RLM_STRING = Character.toString((char) 8207);
        LTR = new BidiFormatter(false);
        RTL = new BidiFormatter(true);
    }

    public BidiFormatter(boolean z) {
        TextDirectionHeuristics.TextDirectionHeuristic textDirectionHeuristic = TextDirectionHeuristics.RTL_HEURISTIC;
        this.isRtl = z;
    }

    // Direction at the start of the text: -1 left-to-right, 1 right-to-left, 0 unknown.
    public static int getEntryDirection(CharSequence charSequence) {
        DirectionalityEstimator directionalityEstimator = new DirectionalityEstimator(charSequence);
        int i = 0;
        // i2 is the direction of the last embedding opened (reset to 0 by a PDF), i3 the current
        // embedding depth, and i the depth of the first content char found inside an embedding;
        // the loop ends once i is set.
        directionalityEstimator.pos = 0;
        int i2 = 0;
        int i3 = 0;
        while (directionalityEstimator.pos < directionalityEstimator.length && i == 0) {
            CharSequence charSequence2 = directionalityEstimator.text;
            char charAt = charSequence2.charAt(directionalityEstimator.pos);
            directionalityEstimator.lastChar = charAt;
            byte directionality;
            if (Character.isHighSurrogate(charAt)) {
                int codePointAt = Character.codePointAt(charSequence2, directionalityEstimator.pos);
                directionalityEstimator.pos += Character.charCount(codePointAt);
                directionality = Character.getDirectionality(codePointAt);
            } else {
                directionalityEstimator.pos++;
                char c = directionalityEstimator.lastChar;
                directionality = c < 1792 ? DirectionalityEstimator.DIR_TYPE_CACHE[c] : Character.getDirectionality(c);
            }
            // Class 0 is strong left-to-right and 1 and 2 are strong right-to-left; at depth 0
            // such a char decides at once, so "abc" returns -1 at its first char.
            if (directionality != 0) {
                if (directionality != 1 && directionality != 2) {
                    if (directionality == 9) {
                        continue;
                    }
                    switch (directionality) {
                        // LRE/LRO (14, 15) and RLE/RLO (16, 17) open an embedding, PDF (18) closes
                        // one; boundary neutrals (9) are skipped.
                        case 14:
                        case 15:
                            i3++;
                            i2 = -1;
                            continue;
                        case 16:
                        case 17:
                            i3++;
                            i2 = 1;
                            continue;
                        case 18:
                            i3--;
                            i2 = 0;
                            continue;
                    }
                } else if (i3 == 0) {
                    return 1;
                }
            } else if (i3 == 0) {
                return -1;
            }
            i = i3;
        }
        if (i != 0) {
            // Content inside an embedding takes the direction of the last opener, so RLE followed
            // by "a" returns 1.
            if (i2 != 0) {
                return i2;
            }
            // After a PDF reset i2, the scan walks back to the opener of depth i; PDFs passed
            // raise i3 and deeper openers lower it.
            while (directionalityEstimator.pos > 0) {
                switch (directionalityEstimator.previousDirectionality()) {
                    case 14:
                    case 15:
                        if (i == i3) {
                            return -1;
                        }
                        break;
                    case 16:
                    case 17:
                        if (i == i3) {
                            return 1;
                        }
                        break;
                    case 18:
                        i3++;
                        continue;
                    default:
                        continue;
                }
                i3--;
            }
        }
        return 0;
    }

    // Direction at the end of the text: -1 left-to-right, 1 right-to-left, 0 unknown.
    // i is the last non-empty embedding level, i2 the current embedding level.
    public static int getExitDirection(CharSequence charSequence) {
        DirectionalityEstimator directionalityEstimator = new DirectionalityEstimator(charSequence);
        // Scanning backwards, a PDF raises the depth i2 and an opener lowers it.
        directionalityEstimator.pos = directionalityEstimator.length;
        int i = 0;
        int i2 = 0;
        while (directionalityEstimator.pos > 0) {
            byte previousDirectionality = directionalityEstimator.previousDirectionality();
            if (previousDirectionality != 0) {
                if (previousDirectionality != 1 && previousDirectionality != 2) {
                    if (previousDirectionality != 9) {
                        switch (previousDirectionality) {
                            case 14:
                            case 15:
                                // An opener at the recorded depth encloses the last content, so
                                // its direction is the exit direction.
                                if (i == i2) {
                                    return -1;
                                }
                                i2--;
                                break;
                            case 16:
                            case 17:
                                if (i == i2) {
                                    return 1;
                                }
                                i2--;
                                break;
                            case 18:
                                i2++;
                                break;
                            default:
                                if (i == 0) {
                                    i = i2;
                                }
                                break;
                        }
                    }
                } else if (i2 == 0) {
                    return 1;
                } else if (i == 0) {
                    i = i2;
                }
            } else if (i2 == 0) {
                return -1;
            } else if (i == 0) {
                i = i2;
            }
        }
        return 0;
    }

    /**
     * Returns null for null input. An LTR formatter prefixes LRM when the chosen heuristic reports
     * RTL or the text starts right-to-left; an RTL formatter prefixes RLM when the heuristic
     * reports LTR or the text starts left-to-right.
     */
    public final SpannableStringBuilder unicodeWrap(CharSequence charSequence) {
        TextDirectionHeuristics.HeuristicImpl textDirectionHeuristic = TextDirectionHeuristics.FIRST_STRONG_HEURISTIC;
        if (charSequence == null) {
            return null;
        }
        boolean isRtl = textDirectionHeuristic.isRtl(charSequence.length(), charSequence);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        boolean isRtl2 = (isRtl ? TextDirectionHeuristics.RTL_HEURISTIC : TextDirectionHeuristics.LTR_HEURISTIC).isRtl(charSequence.length(), charSequence);
        String str = RLM_STRING;
        String str2 = LRM_STRING;
        spannableStringBuilder.append(!this.isRtl && (isRtl2 || getEntryDirection(charSequence) == 1) ? str2 : (!this.isRtl || (isRtl2 && getEntryDirection(charSequence) != -1)) ? "" : str);
        // When text and context differ, the text goes between RLE or LRE (U+202B, U+202A) and PDF
        // (U+202C); an LTR formatter with RTL-judged text that starts and ends in Hebrew yields
        // LRM, RLE, text, PDF, LRM.
        if (isRtl != this.isRtl) {
            spannableStringBuilder.append(isRtl ? (char) 8235 : (char) 8234);
            spannableStringBuilder.append(charSequence);
            spannableStringBuilder.append((char) 8236);
        } else {
            spannableStringBuilder.append(charSequence);
        }
        boolean isRtl3 = (isRtl ? TextDirectionHeuristics.RTL_HEURISTIC : TextDirectionHeuristics.LTR_HEURISTIC).isRtl(charSequence.length(), charSequence);
        // The trailing mark mirrors the leading one but uses getExitDirection, so it reflects how
        // the text ends.
        spannableStringBuilder.append((this.isRtl || (!isRtl3 && getExitDirection(charSequence) != 1)) ? (!this.isRtl || (isRtl3 && getExitDirection(charSequence) != -1)) ? "" : str : str2);
        return spannableStringBuilder;
    }
}
