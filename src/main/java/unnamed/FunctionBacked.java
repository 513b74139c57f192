package unnamed;

/**
 * Marks a chain step that wraps a plain function object; it declares nothing.
 */
public interface FunctionBacked {
}
