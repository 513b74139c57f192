/*
 * Computes the composition local value from a scope: it reads the context, density and effect
 * config locals and builds a PlatformEffectFactory from them, or yields null without a config.
 */
package unnamed;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.unit.Density;

import kotlin.jvm.functions.Function1;

public final class ContextLocalInitializer extends LambdaBase implements Function1 {
    public static final ContextLocalInitializer INSTANCE;

    static {
        // Arity 1 matches the single scope argument of invoke.
        INSTANCE = new ContextLocalInitializer(1);
    }

    public ContextLocalInitializer(final int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(final Object scope) {
        final ResultTransformer resultTransformer = (ResultTransformer) scope;
        final int default_MODE = ThemeConstants.DEFAULT_MODE;
        final Context context = (Context) resultTransformer.read(AndroidCompositionLocals_androidKt.b_4);
        final Density density = (Density) resultTransformer.read(UiCompositionLocals.localDensity);
        final PlatformEffectConfig config = (PlatformEffectConfig) resultTransformer.read(PlatformEffectLocals.localConfig);
        // Without a config there are no primary and secondary values to pass, so no factory is
        // built.
        if (config == null) {
            return null;
        }
        return new PlatformEffectFactory(context, density, config.primary, config.secondary);
    }
}
