/*
 * Maps a network link object to a domain Link, keeping its text and wrapping its action URL in an
 * Action.
 */
package unnamed;

import com.elrefen.explore.detail.network.LinkDto;

public final class LinkDtoMappersKt {

    public static final Link toDomain(LinkDto $this$toDomain) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$toDomain, "<this>");
        String text = $this$toDomain.text;
        return new Link(text, new Action($this$toDomain.action.url));
    }
}
