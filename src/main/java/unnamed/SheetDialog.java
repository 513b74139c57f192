/*
 * Builds the sheet's whole view once, in the constructor: a vertical column of text views inside a
 * scroll view, so long content can scroll. The column is filled in order, first the header's three
 * lines, then each section. Rows and buttons are plain TextViews with click listeners, and nothing
 * is rebuilt after construction.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The web bridge's sheet: shows the header and the sections of its content as plain rows. A tap
 * on a selectable or action row reports (section id, row id) to the item listener; a bottom
 * button closes the sheet. Closing it in any way calls onDismissed.
 */
public final class SheetDialog extends Dialog {
    public final SheetContentState content;
    public final ErrorReporter itemListener;
    public final Function0<Unit> onDismissed;

    public SheetDialog(Context context, SheetContentState content, ErrorReporter itemListener, Function0<Unit> onDismissed, int style) {
        super(context, style);
        this.content = content;
        this.itemListener = itemListener;
        this.onDismissed = onDismissed;
        // Registered before the view is built, so any dismissal, whether from a bottom button or a
        // cancel, goes through this listener.
        setOnDismissListener(new DialogDismissListener(this));
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        SheetHeader header = content.header;
        if (header != null) {
            addText(column, header.title);
            addText(column, header.subtitle);
            addText(column, header.description);
        }
        // Sections are laid out in list order; a section of a type not checked below adds nothing.
        for (SheetSection section : content.sections) {
            if (section instanceof SheetSection.SingleSelectionList) {
                for (SingleSelectionRowModel item : ((SheetSection.SingleSelectionList) section).items) {
                    addRow(column, item.title, section.id, item.id);
                }
            } else if (section instanceof SheetSection.ActionsList) {
                for (ActionRowModel item : ((SheetSection.ActionsList) section).items) {
                    addRow(column, item.title, section.id, item.id);
                }
            } else if (section instanceof SheetSection.InformativeList) {
                for (InformativeRowModel item : ((SheetSection.InformativeList) section).items) {
                    addText(column, item.title);
                    addText(column, item.description);
                }
            } else if (section instanceof SheetSection.BottomActions) {
                SheetSection.BottomActions actions = (SheetSection.BottomActions) section;
                // addButton skips a missing secondary button or link, since either may be null.
                addButton(column, actions.primary);
                addButton(column, actions.secondary);
                addButton(column, actions.link);
            }
        }
        ScrollView scroll = new ScrollView(context);
        scroll.addView(column);
        setContentView(scroll);
    }

    /**
     * Null lines are dropped rather than shown as empty views, so a header with only a title takes
     * one row.
     */
    private void addText(LinearLayout column, String text) {
        if (text != null) {
            TextView view = new TextView(getContext());
            view.setText(text);
            column.addView(view);
        }
    }

    private void addRow(LinearLayout column, String title, String sectionId, String itemId) {
        TextView row = new TextView(getContext());
        row.setText(title);
        // Reports the dialog along with both ids, and the row itself does not close the sheet. For
        // example, tapping row "b" of section "s" calls report(this, "s", "b").
        row.setOnClickListener(v -> itemListener.report(this, sectionId, itemId));
        column.addView(row);
    }

    private void addButton(LinearLayout column, BottomActionButton button) {
        if (button != null) {
            TextView view = new TextView(getContext());
            view.setText(button.text);
            // Every bottom button only dismisses. Which button was tapped is not reported, so the
            // dismiss listener sees the same close for all three.
            view.setOnClickListener(v -> dismiss());
            column.addView(view);
        }
    }
}
