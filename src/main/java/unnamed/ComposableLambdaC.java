/*
 * Composable body that draws a Label for the given description, adding change bits for the label
 * so the composer can skip the call when nothing differs.
 */
package unnamed;

import kotlin.Unit;

public final class ComposableLambdaC extends LambdaBase implements ContentLambda3 {
    public static final ComposableLambdaC INSTANCE = new ComposableLambdaC(3);

    public ComposableLambdaC(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        LabelDescription label = (LabelDescription) p1;
        Composer p = (Composer) p2;
        int code = ((Number) p3).intValue();
        // When bits 1 and 2 are both clear, it asks the composer and sets 4 if the label changed
        // or 2 if not.
        if ((code & 6) == 0) {
            code |= p.changed(label) ? 4 : 2;
        }
        // (code & 19) != 18 is false only when bit 1 and bit 4 are set and bit 0 is clear, e.g.
        // code 18 or 22.
        if (p.shouldExecute(code & 1, (code & 19) != 18)) {
            // Masking with 14 passes only bits 1 to 3, the label's change bits, on to Label.
            LabelKt.Label(label, null, null, p, code & 14);
        } else {
            p.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
