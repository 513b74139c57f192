/*
 * Caches URL spans and clickable spans keyed by text paragraph or annotation range. Weak keys mean
 * an entry is dropped once its key is no longer strongly referenced elsewhere. The maps are not
 * synchronized.
 */
package unnamed;

import android.text.style.URLSpan;

import androidx.compose.ui.text.AnnotatedString;

import java.util.WeakHashMap;

public final class UrlSpanCache {
    public final WeakHashMap<androidx.compose.ui.text.p, URLSpan> spansByParagraph = new WeakHashMap<>();
    public final WeakHashMap<AnnotatedString.Range<androidx.compose.ui.text.e.b>, URLSpan> spansByAnnotation = new WeakHashMap<>();
    public final WeakHashMap<AnnotatedString.Range<androidx.compose.ui.text.e>, ClickableTextSpan> stylesByAnnotation = new WeakHashMap<>();
}
