package unnamed;

/** The content of an "application/json" attachment. */
public class ContentPayload extends GenericCard {
}
