/*
 * Splitter subclass that reports a fixed flag value and wraps the base class's entry sequence in
 * an EntryFlow.
 */
package unnamed;

import java.util.Map;

public final class RegexSplitter extends SplitterBase {
    public RegexSplitter(CharSequence charSequence, ValueSource2 valueSource2, boolean flag) {
        super(charSequence, valueSource2, flag);
    }

    @Override
    public final int getFlags() {
        return 67108864;
    }

    @Override
    public final at.favre.lib.hood.interfaces.ViewTemplate<Map.Entry<CharSequence, SplitterBase.Group<String>>> matchEntries() {
        // The base result must be an EntrySequence, or this cast throws ClassCastException.
        return new EntryFlow((SplitterBase.EntrySequence) super.matchEntries());
    }
}
