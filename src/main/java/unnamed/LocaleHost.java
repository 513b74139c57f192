/*
 * Keeps a resource provider and a current locale, which starts as the JVM default locale captured
 * once when the class loads.
 */
package unnamed;

import android.annotation.SuppressLint;

import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

public final class LocaleHost {
    @SuppressLint({"ConstantLocale"})
    public static final Locale DEFAULT_LOCALE;
    public static final Defaults defaults = new Defaults();
    public static LocaleHost instance;
    public final ComponentSupplier resourceProvider;
    public Locale locale;

    public static final class Defaults {
    }

    static {
        // Read only during class initialisation, so later changes to the process default locale do
        // not reach DEFAULT_LOCALE or hosts created afterwards.
        Locale locale = Locale.getDefault();
        Intrinsics.checkNotNullExpressionValue(locale, "Locale.getDefault()");
        DEFAULT_LOCALE = locale;
    }

    public LocaleHost(ComponentSupplier resourceProvider, ContextUtils contextUtils) {
        this.locale = DEFAULT_LOCALE;
        this.resourceProvider = resourceProvider;
    }
}
