/*
 * Given a text and a start index, finds the earliest position at or after that index where any
 * configured delimiter begins. It returns a pair of that position and the matched delimiter's
 * length, or null when there is no match. A one-element list uses a direct UrlUtils.indexOf
 * search. Longer lists scan position by position and try the delimiters in list order at each
 * position, using StringMatcher.regionMatches for a String and UrlUtils.regionMatches for any
 * other CharSequence.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

// Finds the first delimiter occurring at or after the start index and yields its index paired with the delimiter's length.
public final class DelimiterRangeFinder implements Function2 {
    /**
     * Candidate delimiters, cast to String when read; their order decides which one wins when
     * several begin at the same position.
     */
    public final List delimiters;

    public DelimiterRangeFinder(List delimiters) {
        this.delimiters = delimiters;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        CharSequence $this$DelimitedRangesSequence = (CharSequence) o;
        int startIndex = (Integer) o2;
        Intrinsics.checkNotNullParameter($this$DelimitedRangesSequence, "$this$DelimitedRangesSequence");
        List delimitersList = this.delimiters;
        GradientStop match;
        found: {
            // With exactly one delimiter the start index goes to indexOf unchanged; only the
            // multi-delimiter branch clamps a negative start to 0.
            if (delimitersList.size() == 1) {
                String delimiter = (String) CollectionJoiner.single(delimitersList);
                int index = UrlUtils.indexOf($this$DelimitedRangesSequence, delimiter, startIndex, 4);
                if (index >= 0) {
                    Integer boxedIndex = index;
                    match = new GradientStop<>(boxedIndex, delimiter);
                } else {
                    match = null;
                }
            } else {
                // Clamps the start, so -3 becomes 0, and then reuses startIndex as the moving scan
                // position over the progression from it toward the text length with step 1.
                IndexProgression progression = new IndexRange(startIndex = startIndex < 0 ? 0 : startIndex,
                        $this$DelimitedRangesSequence.length(), 1);
                boolean isString = $this$DelimitedRangesSequence instanceof String;
                int step = progression.step;
                int last = progression.last;
                if (isString) {
                    // Skips the scan when the start already lies past the progression's last
                    // index, for example when starting beyond the end of the text.
                    if (step > 0 && startIndex <= last || step < 0 && last <= startIndex) {
                        while (true) {
                            Iterator iterator = delimitersList.iterator();
                            Object candidate;
                            String delimiter;
                            String text;
                            do {
                                if (!iterator.hasNext()) {
                                    candidate = null;
                                    break;
                                }
                                candidate = iterator.next();
                                delimiter = (String) candidate;
                                text = (String) $this$DelimitedRangesSequence;
                            } while (!StringMatcher.regionMatches(0, startIndex, delimiter.length(), delimiter, text, false));
                            String matched = (String) candidate;
                            if (matched != null) {
                                Integer boxedIndex = startIndex;
                                match = new GradientStop<>(boxedIndex, matched);
                                break found;
                            }
                            // The walk ends only after last itself has been tested, because it
                            // compares for equality rather than order.
                            if (startIndex == last) {
                                break;
                            }
                            startIndex += step;
                        }
                        match = null;
                    } else {
                        match = null;
                    }
                } else if (step > 0 && startIndex <= last || step < 0 && last <= startIndex) {
                    // Same walk as the String branch, for other CharSequence implementations.
                    while (true) {
                        Iterator iterator = delimitersList.iterator();
                        Object candidate;
                        String delimiter;
                        do {
                            if (!iterator.hasNext()) {
                                candidate = null;
                                break;
                            }
                            candidate = iterator.next();
                            delimiter = (String) candidate;
                        } while (!UrlUtils.regionMatches(delimiter, 0, $this$DelimitedRangesSequence, startIndex, delimiter.length(), false));
                        String matched = (String) candidate;
                        if (matched != null) {
                            Integer boxedIndex = startIndex;
                            match = new GradientStop<>(boxedIndex, matched);
                            break found;
                        }
                        if (startIndex == last) {
                            break;
                        }
                        startIndex += step;
                    }
                    match = null;
                } else {
                    match = null;
                }
            }
        }
        if (match != null) {
            Object first = match.first;
            // Replaces the delimiter with its length, so the caller gets (start index, length),
            // such as (1, 1) in the example above.
            Integer value = ((String) match.second).length();
            return new GradientStop<>(first, value);
        }
        return null;
    }
}
