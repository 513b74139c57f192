/*
 * Three stateless one-argument functions share this class, selected by id and exposed as
 * singletons. Id 0 configures renderer options, id 1 prefixes a string, and any other id returns
 * its argument unchanged.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class MultiFunction implements Function1 {
    /**
     * Id 0 drops the defined-in part and sets modifiers to EmptyAnnotations on the options it
     * receives, returning Unit.
     */
    public static final MultiFunction WITH_OPTIONS = new MultiFunction(0);
    /**
     * Id 1 example: "List<T>" becomes "(raw) List<T>".
     */
    public static final MultiFunction RAW_PREFIX = new MultiFunction(1);
    /**
     * Id 2 acts as an identity selector, so every element passes through as-is.
     */
    public static final MultiFunction MOST_SPECIFIC = new MultiFunction(2);

    public final int id;

    public MultiFunction(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke(Object objectOption) {
        switch (id) {
            case 0:
                RendererOptions objectOptions = (RendererOptions) objectOption;
                TextRanges textRanges = DescriptorRenderers.COMPANION;
                Intrinsics.checkNotNullParameter(objectOptions, "$this$withOptions");
                objectOptions.withoutDefinedIn();
                objectOptions.setModifiers(EmptyAnnotations.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                String sOption = (String) objectOption;
                Intrinsics.checkNotNullParameter(sOption, "it");
                return "(raw) ".concat(sOption);
            // Every id other than 0 and 1 lands here, including values outside 0–2.
            default:
                kotlin.reflect.jvm.internal.impl.descriptors.a
                        aOption = (kotlin.reflect.jvm.internal.impl.descriptors.a) objectOption;
                Intrinsics.checkNotNullParameter(aOption, "$this$selectMostSpecificInEachOverridableGroup");
                return aOption;
        }
    }

}
