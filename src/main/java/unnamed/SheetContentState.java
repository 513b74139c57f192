package unnamed;

import java.util.List;

/**
 * What a sheet shows: an optional header and its sections, in order.
 */
public final class SheetContentState {
    public final SheetHeader header;
    public final List<SheetSection> sections;

    public SheetContentState(SheetHeader header, List<SheetSection> sections) {
        this.header = header;
        this.sections = sections;
    }

    /**
     * Copies the state; bit 1 of mask keeps the current header, bit 2 the current sections.
     */
    public static SheetContentState copy(SheetContentState state, SheetHeader header, List sections, int mask) {
        if ((mask & 1) != 0) {
            header = state.header;
        }
        if ((mask & 2) != 0) {
            sections = state.sections;
        }
        return new SheetContentState(header, (List<SheetSection>) sections);
    }
}
