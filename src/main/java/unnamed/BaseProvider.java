package unnamed;

/**
 * Something that holds declarations, such as a class reference; it declares no members itself.
 */
public interface BaseProvider {
}
