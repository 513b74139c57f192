package unnamed;

/**
 * The default behavior of a native action: it goes on at once.
 */
public final class ProceedAction extends ActionBehavior {
    public static final ProceedAction INSTANCE = new ProceedAction();

    private ProceedAction() {
    }

    @Override
    public String toString() {
        return "ProceedAction";
    }
}
