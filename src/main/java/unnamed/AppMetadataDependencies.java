package unnamed;

import java.util.Map;

/**
 * The apps a web page may ask about: each app token the page sends, mapped to the package name of
 * the app it stands for.
 */
public interface AppMetadataDependencies {
    Map<String, String> apps();
}
