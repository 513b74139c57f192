/*
 * Stateless singleton reached through INSTANCE, passing 0 to its base constructor.
 */
package unnamed;

public final class NoArgLambda extends ConstructorMarkerBase {
    public static final NoArgLambda INSTANCE = new NoArgLambda();

    public NoArgLambda() {
        super(0);
    }
}
