/*
 * Runs with an Activity: it applies the locale from the host's provider to the activity and, if it
 * is a different object, to the application context too. It then sets the title again from the
 * activity's label resource.
 */
package unnamed;

import kotlin.Unit;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import java.util.Locale;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LocaleActivityInitializer extends LambdaBase implements Function1 {
    public final LocaleHost localeSource;

    public LocaleActivityInitializer(LocaleHost localeSource) {
        super(1);
        this.localeSource = localeSource;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        Activity activity = (Activity) p0;
        Intrinsics.checkNotNullExpressionValue(activity, "it");
        Locale locale = this.localeSource.localeProvider.getLocale();
        Intrinsics.checkNotNullExpressionValue(locale, "locale");
        ContextUtils.applyLocale(activity, locale);
        Context applicationContext = activity.getApplicationContext();
        // The application context is only updated separately when it is not the activity itself,
        // so the same context never gets the locale twice.
        if (applicationContext != activity) {
            Intrinsics.checkNotNullExpressionValue(applicationContext, "appContext");
            ContextUtils.applyLocale(applicationContext, locale);
        }
        try {
            int labelRes = activity.getPackageManager().getActivityInfo(activity.getComponentName(), 128).labelRes;
            // A labelRes of 0 means the activity has no label resource of its own, and the title
            // is left as it is.
            if (labelRes != 0) {
                activity.setTitle(labelRes);
            }
        } catch (PackageManager.NameNotFoundException e) {
            // If the component cannot be found, the exception is only printed, and the locale
            // already applied stays in place.
            e.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
