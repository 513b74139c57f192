/*
 * Runs once at startup to carry app-specific locales into the framework locale service on API 33
 * and above. An enabled AppLocalesMetadataHolderService component acts as the marker that this
 * step has already happened. While the marker is off, the task reads the current app locales
 * through the first live delegate. If none are set, it writes the tags held in LocaleStorage to
 * the system service. It then enables the marker, and on every run it sets frameworkSyncChecked.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.os.Build;
import android.os.LocaleList;

import java.lang.ref.WeakReference;

public final class LocaleSyncTask implements Runnable {
    public final Context context;

    public LocaleSyncTask(Context context) {
        this.context = context;
    }

    @Override
    public final void run() {
        LocaleListHolder locales;
        Context context2 = this.context;
        int i = Build.VERSION.SDK_INT;
        if (i >= Build.VERSION_CODES.TIRAMISU) {
            ComponentName componentName = new ComponentName(context2, "androidx.appcompat.app.AppLocalesMetadataHolderService");
            // Enabled setting 1 is COMPONENT_ENABLED_STATE_ENABLED. Any other state, including the
            // default, means the sync has not yet run.
            if (context2.getPackageManager().getComponentEnabledSetting(componentName) != 1) {
                if (i >= Build.VERSION_CODES.TIRAMISU) {
                    Object localeManager = null;
                    CompactSet<WeakReference<CompatDelegate>> delegates = CompatDelegate.delegates;
                    IndexedIterator iterator = delegates.new SetIterator();
                    while (true) {
                        if (!iterator.hasNext()) {
                            break;
                        }
                        // Delegates are held weakly, so entries whose delegate has been collected,
                        // and delegates without a context, are skipped.
                        CompatDelegate delegate = (CompatDelegate) ((WeakReference) iterator.next()).get();
                        if (delegate == null) {
                            continue;
                        }
                        Context delegateContext = delegate.getContext();
                        if (delegateContext == null) {
                            continue;
                        }
                        // Only the first delegate that has a context is asked for the locale service
                        localeManager = delegateContext.getSystemService("locale");
                        break;
                    }
                    Object service = localeManager;
                    // If no live delegate yields a locale service, the locales count as the empty
                    // list, and that leads to the stored tags being restored below.
                    if (service != null) {
                        LocaleList localeList = CompatDelegate.Api33Impl.getLocales(service);
                        locales = new LocaleListHolder(new LocaleListWrapper(localeList));
                    } else {
                        locales = LocaleListHolder.EMPTY;
                    }
                } else {
                    Object requested = CompatDelegate.requestedLocales;
                    if (requested == null) {
                        requested = LocaleListHolder.EMPTY;
                    }
                    locales = (LocaleListHolder) requested;
                }
                // Stored tags are applied only when the framework holds no app locales yet, so a
                // choice already made at system level is not overwritten.
                if (locales.wrapper.localeList.isEmpty()) {
                    String tags = LocaleStorage.readLocales(context2);
                    Object systemService = context2.getSystemService("locale");
                    if (systemService != null) {
                        CompatDelegate.Api33Impl.setLocales(systemService, CompatDelegate.Api24Impl.forLanguageTags(tags));
                    }
                }
                // Enables the marker with flag 1, which is DONT_KILL_APP, so later runs skip this
                // block and the process keeps running.
                context2.getPackageManager().setComponentEnabledSetting(componentName, 1, 1);
            }
        }
        // Set on every run, including below API 33 and when the marker is already on.
        CompatDelegate.frameworkSyncChecked = true;
    }
}
