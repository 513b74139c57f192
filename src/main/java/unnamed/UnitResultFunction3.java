package unnamed;

import kotlin.Unit;

/**
 * Stateless singleton whose three-argument invoke ignores its inputs and always returns Unit.
 */
public final class UnitResultFunction3 implements ContentLambda3 {
    public static final UnitResultFunction3 INSTANCE = new UnitResultFunction3();

    @Override // unnamed.ContentLambda3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        return Unit.INSTANCE;
    }
}
