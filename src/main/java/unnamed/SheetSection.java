package unnamed;

import java.util.List;

/**
 * One section of a sheet, identified by the id of the content it was built from.
 */
public abstract class SheetSection {
    public final String id;

    SheetSection(String id) {
        this.id = id;
    }

    public static final class SingleSelectionList extends SheetSection {
        public final List<SingleSelectionRowModel> items;

        public SingleSelectionList(String id, List items) {
            super(id);
            this.items = items;
        }
    }

    public static final class InformativeList extends SheetSection {
        public final List<InformativeRowModel> items;

        public InformativeList(String id, List items) {
            super(id);
            this.items = items;
        }
    }

    public static final class ActionsList extends SheetSection {
        public final List<ActionRowModel> items;

        public ActionsList(String id, List items) {
            super(id);
            this.items = items;
        }
    }

    /** The buttons at the bottom of the sheet; the secondary button and the link may be null. */
    public static final class BottomActions extends SheetSection {
        public final BottomActionButton primary;
        public final BottomActionButton secondary;
        public final BottomActionButton link;

        public BottomActions(String id, BottomActionButton primary, BottomActionButton secondary, BottomActionButton link) {
            super(id);
            this.primary = primary;
            this.secondary = secondary;
            this.link = link;
        }
    }
}
