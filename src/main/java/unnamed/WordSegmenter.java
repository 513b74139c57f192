package unnamed;

import java.text.BreakIterator;
import kotlin.jvm.internal.Intrinsics;

public final class WordSegmenter extends TextSegmenterBase {
    public static WordSegmenter instance;
    public BreakIterator iterator;

    @Override
    public final int[] nextWordRange(int i) {
        // An empty text, or a start at or past the end, has no next word.
        if (getText().length() <= 0 || i >= getText().length()) {
            return null;
        }
        if (i < 0) {
            i = 0;
        }
        while (true) {
            // Skips forward by break positions until the position lands on a letter or digit.
            if (isWordChar(i) || (isWordChar(i) && (i == 0 || !isWordChar(i - 1)))) {
                break;
            }
            BreakIterator breakIterator = this.iterator;
            if (breakIterator == null) {
                Intrinsics.throwUninitializedPropertyAccessException("impl");
                throw null;
            }
            int following = breakIterator.following(i);
            i = following;
            if (following == -1) {
                return null;
            }
        }
        BreakIterator breakIterator2 = this.iterator;
        if (breakIterator2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("impl");
            throw null;
        }
        int following2 = breakIterator2.following(i);
        // The word counts only if the next break ends a run of word characters.
        if (following2 == -1 || !isWordEnd(following2)) {
            return null;
        }
        return getRange(i, following2);
    }

    @Override
    public final int[] previousWordRange(int i) {
        int length = getText().length();
        // Clamps the position to the text length. A position of 0 or less has nothing before it.
        if (length <= 0 || i <= 0) {
            return null;
        }
        if (i > length) {
            i = length;
        }
        while (true) {
            if (i <= 0 || isWordChar(i - 1) || isWordEnd(i)) {
                BreakIterator breakIterator = this.iterator;
                if (breakIterator == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("impl");
                    throw null;
                }
                int preceding = breakIterator.preceding(i);
                // The preceding break must be the start of a word run, or no word is returned.
                if (preceding == -1 || !isWordChar(preceding) || (preceding != 0 && isWordChar(preceding - 1))) {
                    return null;
                }
                return getRange(preceding, i);
            }
            BreakIterator breakIterator3 = this.iterator;
            if (breakIterator3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("impl");
                throw null;
            }
            int preceding3 = breakIterator3.preceding(i);
            i = preceding3;
            if (preceding3 == -1) {
                return null;
            }
        }
    }

    /**
     * True when the character before the position is a word character and the position is at the
     * end of the text or followed by a non-word character.
     */
    public final boolean isWordEnd(int i) {
        return i > 0 && isWordChar(i + (-1)) && (i == getText().length() || !isWordChar(i));
    }

    /**
     * Out-of-range positions count as non-word, so callers can probe i-1 and i+1 freely.
     */
    public final boolean isWordChar(int i) {
        return i >= 0 && i < getText().length() && Character.isLetterOrDigit(getText().codePointAt(i));
    }

    public WordSegmenter(int i) {
        super(i);
    }
}
