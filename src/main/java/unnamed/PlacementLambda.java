/*
 * Given a scope, a measurable and constraints, reads the constraints' packed long and passes it to
 * the measurable's z. It then returns the scope's Q0 result, built from two fields of the
 * Placeable, ni2.a, and a PlacementBlock holding that placeable and the content.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;

public final class PlacementLambda extends LambdaBase implements ContentLambda3 {
    public final ContentSource content;

    @Override
    public final Object invoke(Object scope, Object measurable, Object constraints) {
        long packedValue = ((hf1) constraints).a;
        androidx.compose.ui.layout.p measureScope = (androidx.compose.ui.layout.p) scope;
        Placeable placeable = ((mi5) measurable).z(packedValue);
        return measureScope.Q0(placeable.a_3, placeable.d_3, ni2.a, new PlacementBlock(placeable, this.content));
    }

    public PlacementLambda(ContentSource contentSource) {
        super(3);
        this.content = contentSource;
    }
}
