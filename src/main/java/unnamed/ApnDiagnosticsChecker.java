package unnamed;

import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

/**
 * Compares device model names for the APN diagnostic's device list: names are compared without
 * case, spaces, hyphens or underscores, so "SM-G991B" and "sm g991b" are the same model.
 */
public final class ApnDiagnosticsChecker {
    private ApnDiagnosticsChecker() {
    }

    public static String normalize(String model) {
        Intrinsics.checkNotNullParameter(model, "model");
        return model.replaceAll("[\\s_-]", "").toLowerCase(Locale.ROOT);
    }
}
