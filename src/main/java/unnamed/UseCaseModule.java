package unnamed;

/**
 * Module of the root graph, handed to {@link AppComponent} when the application builds it. The
 * number it is built with is kept as its kind.
 */
public final class UseCaseModule {
    public final int kind;

    public UseCaseModule(int kind) {
        this.kind = kind;
    }
}
