package unnamed;

/**
 * A named analytics property; subclasses give the name and hold the value.
 */
public abstract class PropertyBase {
    public abstract String getPropertyName();
}
