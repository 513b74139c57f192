/*
 * Builds a SpannableString from the text and puts a ColoredClickableSpan over the first occurrence
 * of each link's text. A first pass checks whether any link text occurs at all; when none does, or
 * the list is empty, the text comes back with no spans.
 */
package com.lordalin.mistica.link;

import android.text.SpannableString;

import java.util.Iterator;
import java.util.List;

import unnamed.ClickAction;
import unnamed.ColoredClickableSpan;
import unnamed.ParamChecks;
import unnamed.UnexpectedStateException;
import unnamed.UrlUtils;

public final class LinkTextBuilder {
    public static final SpannableString buildLinkedText(String originalText, List<LinkItem> links, Integer linkColor) {
        String str = originalText;
        List<LinkItem> list = links;
        ParamChecks.requireNonNullParam(str, "originalText");
        SpannableString linkedText = new SpannableString(str);
        // An empty list leaves this false, so no spans are attached.
        boolean containsAnyLink = !list.isEmpty();
        if (containsAnyLink) {
            Iterator it = list.iterator();
            // Stops at the first link whose text is contained in the original text.
            while (true) {
                if (!it.hasNext()) {
                    containsAnyLink = false;
                    break;
                } else if (UrlUtils.containsText(str, ((LinkItem) it.next()).getText())) {
                    containsAnyLink = true;
                    break;
                }
            }
        }
        if (containsAnyLink) {
            for (LinkItem link : list) {
                int linkStart = UrlUtils.indexOfText$default(str, link.getText(), 0, 6);
                // A negative index means the link text was not found, so that link is skipped and
                // the loop moves to the next one.
                if (linkStart >= 0) {
                    // Example: in "Read terms" with link text "terms", the start is 5 and the end
                    // is 10.
                    int linkEnd = link.getText().length() + linkStart;
                    ColoredClickableSpan span;
                    if (link instanceof LinkItem.Plain) {
                        span = new ColoredClickableSpan(linkColor, new ClickAction(link));
                    } else if (link instanceof LinkItem.Clickable) {
                        span = null;
                    } else {
                        throw new UnexpectedStateException();
                    }
                    // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge of
                    // the span is not included in it.
                    linkedText.setSpan(span, linkStart, linkEnd, 33);
                }
            }
        } else {
            links.toString();
        }
        return linkedText;
    }
}
