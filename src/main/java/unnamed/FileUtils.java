package unnamed;

/**
 * Module of the root graph for file access; the multi-account helper is given one as well.
 */
public final class FileUtils {
}
