package unnamed;

/**
 * Turns one upstream stream into a result stream.
 */
public interface Transformer {
    ResultStream transform(SourceStream upstream);
}
