/*
 * Transforms a pair by returning its first element cast to WebNavigationMode; a static helper
 * joins two strings into a new StringBuilder.
 */
package unnamed;

import com.elrefen.web.domain.WebNavigationMode;

public final class WebNavigationModeMapper implements Transformer2 {
    public static StringBuilder concat(String first, String second) {
        return new StringBuilder().append(first).append(second);
    }

    @Override
    public final Object apply(Object obj) {
        return (WebNavigationMode) ((GradientStop) obj).first;
    }
}
