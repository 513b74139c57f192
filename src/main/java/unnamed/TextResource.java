package unnamed;

/**
 * A text the view resolves from resources: a string, or a plural with its quantity.
 */
public class TextResource {
    public final int id;
    public final Optional<Long> quantity;
    public final Optional<Integer> argument;

    public TextResource(int id, Optional<Long> quantity, Optional<Integer> argument) {
        this.id = id;
        this.quantity = quantity;
        this.argument = argument;
    }

    public TextResource(int id) {
        this(id, Optional.empty(), Optional.empty());
    }
}
