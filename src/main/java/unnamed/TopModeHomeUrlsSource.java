package unnamed;

import java.util.Set;

/**
 * Gives the home URLs of the top navigation modes.
 */
public interface TopModeHomeUrlsSource {
    Set<String> invoke();
}
