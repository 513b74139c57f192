package unnamed;

import java.io.InputStream;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Loader that loads resources from the class path (phone-number metadata files; it is no image
 * ResourceLoader: its only users take it by this class).
 */
public final class ResourceStreamLoader {

  public static final Logger LOGGER = Logger.getLogger(ResourceStreamLoader.class.getName());

  public final InputStream openResource(String filename) {
    InputStream resourceStream = ResourceStreamLoader.class.getResourceAsStream(filename);
    // A missing resource produces a warning log and returns null, so callers must check for null.
    if (resourceStream == null) {
      LOGGER.log(Level.WARNING, "File " + filename + " not found");
    }
    return resourceStream;
  }
}
