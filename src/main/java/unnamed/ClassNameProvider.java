package unnamed;

/**
 * Gives the name a class is shown by.
 */
public interface ClassNameProvider {
    String getName(Class clazz);
}
