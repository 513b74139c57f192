package unnamed;

/**
 * Turns the address a text link carries into the address that is opened.
 */
public interface LinkResolver {
    String resolve(String url);
}
