package unnamed;

import com.lordalin.mistica.link.LinkItem;

/**
 * What a tapped link span does: a plain link gets a click event labelled with its text.
 */
public final class ClickAction {
    public final LinkItem link;

    public ClickAction(LinkItem link) {
        this.link = link;
    }

    public final void invoke() {
        if (link instanceof LinkItem.Plain) {
            ((LinkItem.Plain) link).getOnClick().invoke(new LinkClickEvent(link.getText(), null));
        }
    }
}
