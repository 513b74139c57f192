/*
 * Handles content delivered to a TextView by inserting the text of each clip item into the view's
 * Editable. Content whose source is 2 is returned unchanged; everything else is consumed and null
 * is returned. The first non-null item replaces the current selection, and each later one is added
 * after a newline at the selection end.
 */
package unnamed;

import android.content.ClipData;
import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.text.Spanned;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import java.util.Objects;

public final class TextViewContentReceiver implements WindowInsetsListener {
    @Override
    public final ReceivedContent onApplyWindowInsets(View view, ReceivedContent contentInfoCompat) {
        if (Log.isLoggable("ReceiveContent", 3)) {
            Objects.toString(contentInfoCompat);
        }
        ReceivedContent.Compat compat = contentInfoCompat.impl;
        if (compat.getSource() == 2) {
            return contentInfoCompat;
        }
        ClipData clip = compat.getClip();
        int flags = compat.getFlags();
        // The view is cast to TextView and its text to Editable, so this receiver suits only views
        // holding editable text.
        TextView textView = (TextView) view;
        Editable editable = (Editable) textView.getText();
        Context context = textView.getContext();
        boolean inserted = false;
        for (int i = 0; i < clip.getItemCount(); i++) {
            ClipData.Item itemAt = clip.getItemAt(i);
            CharSequence charSequenceCoerceToStyledText;
            // When bit 1 of the flags is set, coerceToText is used and any Spanned result is
            // flattened with toString, dropping styling; otherwise coerceToStyledText keeps spans.
            if ((flags & 1) != 0) {
                charSequenceCoerceToStyledText = itemAt.coerceToText(context);
                if (charSequenceCoerceToStyledText instanceof Spanned) {
                    charSequenceCoerceToStyledText = charSequenceCoerceToStyledText.toString();
                }
            } else {
                charSequenceCoerceToStyledText = itemAt.coerceToStyledText(context);
            }
            // Items that coerce to null are skipped and do not count toward the newline
            // separation.
            if (charSequenceCoerceToStyledText != null) {
                if (inserted) {
                    // Later items go after a newline at the current selection end, not at the end
                    // of the whole text.
                    editable.insert(Selection.getSelectionEnd(editable), "\n");
                    editable.insert(Selection.getSelectionEnd(editable), charSequenceCoerceToStyledText);
                } else {
                    // Selection ends may be reversed or -1, so the range is normalised: start 5
                    // and end 2 give replace(2, 5), both -1 give replace(0, 0).
                    int selectionStart = Selection.getSelectionStart(editable);
                    int selectionEnd = Selection.getSelectionEnd(editable);
                    int iMax = Math.max(0, Math.min(selectionStart, selectionEnd));
                    int iMax2 = Math.max(0, Math.max(selectionStart, selectionEnd));
                    // Collapsing the selection to the range end before replacing leaves a single
                    // cursor, which later items read through getSelectionEnd.
                    Selection.setSelection(editable, iMax2);
                    editable.replace(iMax, iMax2, charSequenceCoerceToStyledText);
                    inserted = true;
                }
            }
        }
        return null;
    }
}
