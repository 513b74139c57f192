package unnamed;

import com.elrefen.web.domain.WebNavigationMode;

/**
 * Finds the web navigation mode a URL opens in.
 */
public interface ModeForUrlResolver {
    WebNavigationMode resolve(String url);
}
