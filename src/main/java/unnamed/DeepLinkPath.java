package unnamed;

import java.util.regex.Pattern;
import kotlin.jvm.internal.Intrinsics;

/**
 * A deep link path pattern: a path matches when the whole of it matches the pattern.
 */
public final class DeepLinkPath {
    public final Pattern pattern;

    public DeepLinkPath(String pattern) {
        Intrinsics.checkNotNullParameter(pattern, "pattern");
        this.pattern = Pattern.compile(pattern);
    }

    public final boolean matches(String path) {
        return path != null && this.pattern.matcher(path).matches();
    }
}
