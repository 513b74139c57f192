/*
 * No-argument lambda that finds the preferences DataStore file for a delegate, named after the
 * delegate's name plus the .preferences_pb suffix and located relative to the stored context by
 * AppUtils.dataStoreFile.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.content.Context;

import kotlin.jvm.functions.Function0;

public final class PreferencesDataStoreProvider extends Lambda implements Function0 {
    public final Context context;
    public final DataStoreDelegate delegate;

    public PreferencesDataStoreProvider(Context context, DataStoreDelegate dataStoreDelegate) {
        super(0);
        this.context = context;
        this.delegate = dataStoreDelegate;
    }

    @Override
    public final Object invoke() {
        Context context = this.context;
        Intrinsics.checkNotNullExpressionValue(context, "applicationContext");
        String str = this.delegate.name;
        Intrinsics.checkNotNullParameter(str, "name");
        // For example, a delegate named settings gives the file name settings.preferences_pb.
        return AppUtils.dataStoreFile(context, str.concat(".preferences_pb"));
    }
}
