package unnamed;

/**
 * Supplies the display item of the graph's binding.
 */
public interface DisplayProvider extends Provider6<DisplayItem> {
}
