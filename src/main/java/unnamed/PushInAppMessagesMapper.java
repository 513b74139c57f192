package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;

/**
 * Maps push in-app message DTOs to messages: a DTO whose URL path matches urlMatcher carries the
 * in-app message id as its last path segment.
 */
public final class PushInAppMessagesMapper {
    public final Regex urlMatcher;

    public PushInAppMessagesMapper(Regex urlMatcher) {
        Intrinsics.checkNotNullParameter(urlMatcher, "urlMatcher");
        this.urlMatcher = urlMatcher;
    }
}
