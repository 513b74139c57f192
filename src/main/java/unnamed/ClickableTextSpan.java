/*
 * Clickable text span that keeps the annotated text it was built with.
 */
package unnamed;

import android.text.style.ClickableSpan;
import android.view.View;

public final class ClickableTextSpan extends ClickableSpan {
    public final androidx.compose.ui.text.e annotatedText;

    public ClickableTextSpan(androidx.compose.ui.text.e text) {
        this.annotatedText = text;
    }

    @Override // android.text.style.ClickableSpan
    public final void onClick(View view) {
        // The click only touches the stored text, which throws if it is null; no other action
        // follows.
        this.annotatedText.getClass();
    }
}
