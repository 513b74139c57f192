package unnamed;

/**
 * Marks a class whose members are filled in by a component.
 */
public interface Injectable {
}
