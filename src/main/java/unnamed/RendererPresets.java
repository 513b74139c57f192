/*
 * Builds shared descriptor renderers once, when the class loads. Each renderer starts from a fresh
 * options object that a configurer function changes before the options are locked.
 * ParameterRenderer describes how a value-parameter list is written into a StringBuilder, and its
 * default wraps the list in parentheses and separates the entries with commas.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class RendererPresets {
    public static final DescriptorRendererImpl debugRenderer;
    public static final DescriptorRendererImpl defaultRenderer;
    public static final DescriptorRendererImpl shortRenderer;

    static {
        // These calls run in this fixed order during static initialization; an exception in any
        // configurer makes the class fail to initialize.
        OptionsBuilder.create(ModifiersConfigurer.instance);
        OptionsBuilder.create(ParameterNamesConfigurer.instance);
        OptionsBuilder.create(MultiFunction.WITH_OPTIONS);
        OptionsBuilder.create(ReturnTypeConfigurer.instance);
        OptionsBuilder.create(AnnotationsConfigurer.instance);
        OptionsBuilder.create(RendererOptionsConfigurer.instance);
        defaultRenderer = OptionsBuilder.create(RendererOptionsConfigurator.INSTANCE);
        OptionsBuilder.create(TypeRenderingConfigurer.instance);
        shortRenderer = OptionsBuilder.create(ModifierOrderConfigurer.instance);
        debugRenderer = OptionsBuilder.create(RendererOptionsConfigurer2.optionsInstance);
        OptionsBuilder.create(DebugRenderConfigurer.instance);
    }

    public static final class OptionsBuilder {
        /**
         * Each call gets its own RendererOptionsImpl, so configurers never share an options
         * object; locked is set only after changeOptions returns, so every option change must
         * happen inside that call.
         */
        public static DescriptorRendererImpl create(Function1 changeOptions) {
            Intrinsics.checkNotNullParameter(changeOptions, "changeOptions");
            RendererOptionsImpl rendererOptionsImpl = new RendererOptionsImpl();
            changeOptions.invoke(rendererOptionsImpl);
            rendererOptionsImpl.locked = true;
            return new DescriptorRendererImpl(rendererOptionsImpl);
        }
    }

    public interface ParameterRenderer {
        void appendParameterName(ValueParameterDescriptor parameterDescriptor, StringBuilder sb);

        void appendPrefix(StringBuilder sb);

        void appendSeparator(ValueParameterDescriptor parameterDescriptor, int index, int count, StringBuilder sb);

        void appendSuffix(StringBuilder sb);

        final class DefaultParameterRenderer implements ParameterRenderer {
            public static final DefaultParameterRenderer INSTANCE = new DefaultParameterRenderer();

            @Override
            public final void appendParameterName(ValueParameterDescriptor parameterDescriptor, StringBuilder sb) {
                Intrinsics.checkNotNullParameter(parameterDescriptor, "parameter");
                Intrinsics.checkNotNullParameter(sb, "builder");
            }

            @Override
            public final void appendPrefix(StringBuilder sb) {
                Intrinsics.checkNotNullParameter(sb, "builder");
                sb.append("(");
            }

            @Override
            public final void appendSeparator(ValueParameterDescriptor parameterDescriptor, int index, int count, StringBuilder sb) {
                Intrinsics.checkNotNullParameter(sb, "builder");
                // Adds a separator after every entry except the last: with count 3, indices 0 and
                // 1 append a comma and a space, and index 2 appends nothing.
                if (index != count - 1) {
                    sb.append(", ");
                }
            }

            @Override
            public final void appendSuffix(StringBuilder sb) {
                Intrinsics.checkNotNullParameter(sb, "builder");
                sb.append(")");
            }
        }
    }

}
