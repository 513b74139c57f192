package unnamed;

/**
 * Abstract factory; each subclass defines how create builds a Model.
 */
public abstract class ModelFactory {

    public abstract Model create();
}
