/*
 * Interpolates between two Float values with FloatEvaluator, then turns any result below 0.1 into
 * 0.
 */
package unnamed;

import android.animation.FloatEvaluator;
import android.animation.TypeEvaluator;

public final class ThresholdFloatEvaluator
    implements TypeEvaluator
{

    public ThresholdFloatEvaluator()
    {
        evaluator = new FloatEvaluator();
    }

    @Override
    public final Object evaluate(float f, Object obj, Object obj1)
    {
        obj = (Float)obj;
        obj1 = (Float)obj1;
        f = evaluator.evaluate(f, ((Number) (obj)), ((Number) (obj1))).floatValue();
        float f1;
        // Example: fraction 0.05 from 0 to 1 gives 0.05, returned as 0.0; negative results also
        // become 0.
        if (f < 0.1F)
        {
            f1 = 0.0F;
        } else
        {
            f1 = f;
        }
        return Float.valueOf(f1);
    }

    public final FloatEvaluator evaluator;
}
