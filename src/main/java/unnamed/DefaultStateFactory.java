/*
 * Stateless factory; its shared INSTANCE builds a new TypographyStyles from fixed default
 * arguments on every invoke and serves as the default source for StateDefaults.LOCAL_STYLES.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DefaultStateFactory extends LambdaBase implements Function0 {

    public static final DefaultStateFactory INSTANCE = new DefaultStateFactory(0);

    @Override
    public final Object invoke() {
        return new TypographyStyles(null, 16383);
    }

    public DefaultStateFactory(int arity) {
        super(arity);
    }
}
