package unnamed;

/** An element of the assistant's discoverability area: a category, a suggestion or a text. */
public abstract class DiscoverabilityElement {
}
