package unnamed;

/**
 * Gives the loyalty legal text its strings: the resource provider they are read from.
 */
public final class StringsHolder {
    public final ResourceProvider delegate;

    public StringsHolder(ResourceProvider delegate) {
        this.delegate = delegate;
    }
}
