package unnamed;

/**
 * An image request being set up for loading; the photo pager keeps the last one it started.
 */
public interface ImageLoadable {
}
