package unnamed

import android.widget.TextView
import io.noties.markwon.Markwon

/** Shows Markdown text, styled, in a text view. */
class MarkdownRenderer(private val markwon: Markwon) {
    fun render(markdown: String, textView: TextView) {
        textView.text = markwon.toMarkdown(markdown)
    }
}
