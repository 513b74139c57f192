package unnamed;

/**
 * Something that releases held resources when dispose is called.
 */
public interface Disposable {

  void dispose();
}
