package unnamed;

/**
 * What a stored JSON value is read back as: a class (ClassToken) or a generic type (TypeToken).
 */
public abstract class ValueToken {
}
