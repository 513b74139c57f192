package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Builds a generated adapter's name in a buffer of the given capacity. */
public final class EncodedText {
    private EncodedText() {
    }

    public static String of(int capacity, String text, String expression) {
        String built = new StringBuilder(capacity).append(text).toString();
        Intrinsics.checkNotNullExpressionValue(built, expression);
        return built;
    }
}
