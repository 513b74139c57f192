package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The texts the web loading overlay cycles through while the page behind it loads, when its
 * configuration brings none of its own.
 */
public final class DescriptionDefaults {
    public static final List<String> DESCRIPTIONS = Collections.unmodifiableList(Arrays.asList(
            "Cargando tu información…",
            "Estamos preparando todo…",
            "Ya casi está…"));

    private DescriptionDefaults() {
    }
}
