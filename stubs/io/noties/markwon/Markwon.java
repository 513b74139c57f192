// Stand-in for Markwon (io.noties.markwon, not served): parses with commonmark (served) and renders
// the node tree into styled text: emphasis, strong emphasis, inline code, links, headings,
// paragraphs, list items and line breaks.
package io.noties.markwon;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.text.style.TypefaceSpan;
import android.text.style.URLSpan;

import org.commonmark.node.AbstractVisitor;
import org.commonmark.node.Block;
import org.commonmark.node.Code;
import org.commonmark.node.Emphasis;
import org.commonmark.node.HardLineBreak;
import org.commonmark.node.Heading;
import org.commonmark.node.Link;
import org.commonmark.node.ListItem;
import org.commonmark.node.Node;
import org.commonmark.node.Paragraph;
import org.commonmark.node.SoftLineBreak;
import org.commonmark.node.StrongEmphasis;
import org.commonmark.node.Text;
import org.commonmark.parser.Parser;

/**
 * Parses with commonmark and renders only plain platform spans: bold headings, a bullet character
 * before each list item and monospace inline code. Real Markwon uses its own themed heading,
 * bullet and code spans, and it also renders fenced and indented code blocks and thematic breaks,
 * which give no text in this stub.
 */
public class Markwon {
    private final Parser parser = Parser.builder().build();

    /**
     * The context is ignored here.
     */
    public static Markwon create(Context context) {
        return new Markwon();
    }

    public Spanned toMarkdown(String input) {
        Node document = parser.parse(input);
        SpanVisitor visitor = new SpanVisitor();
        document.accept(visitor);
        SpannableStringBuilder text = visitor.text;
        // Drop the separator that the last block leaves behind.
        while (text.length() > 0 && text.charAt(text.length() - 1) == '\n') {
            text.delete(text.length() - 1, text.length());
        }
        return text;
    }

    private static final class SpanVisitor extends AbstractVisitor {
        final SpannableStringBuilder text = new SpannableStringBuilder();

        private void styled(Node node, Object span) {
            int start = text.length();
            visitChildren(node);
            if (text.length() > start) {
                text.setSpan(span, start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        private void block(Block node) {
            visitChildren(node);
            if (text.length() > 0 && text.charAt(text.length() - 1) != '\n') {
                text.append('\n');
            }
        }

        @Override
        public void visit(Text node) {
            text.append(node.getLiteral());
        }

        @Override
        public void visit(Code node) {
            int start = text.length();
            text.append(node.getLiteral());
            text.setSpan(new TypefaceSpan("monospace"), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        @Override
        public void visit(Emphasis node) {
            styled(node, new StyleSpan(Typeface.ITALIC));
        }

        @Override
        public void visit(StrongEmphasis node) {
            styled(node, new StyleSpan(Typeface.BOLD));
        }

        @Override
        public void visit(Link node) {
            styled(node, new URLSpan(node.getDestination()));
        }

        @Override
        public void visit(SoftLineBreak node) {
            text.append(' ');
        }

        @Override
        public void visit(HardLineBreak node) {
            text.append('\n');
        }

        @Override
        public void visit(Paragraph node) {
            block(node);
        }

        @Override
        public void visit(Heading node) {
            int start = text.length();
            block(node);
            if (text.length() > start) {
                text.setSpan(new StyleSpan(Typeface.BOLD), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        @Override
        public void visit(ListItem node) {
            text.append("\u2022 ");
            block(node);
        }
    }
}
