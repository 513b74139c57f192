package unnamed;

import kotlin.Unit;
import android.content.Context;

import com.google.firebase.datastorage.JavaDataStorage;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ContextFunction implements Function1 {
    public final int classId;
    public final Object target;

    public ContextFunction(Object obj, int i) {
        this.classId = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // classId picks which target and argument types are expected; any value other than 0 takes
        // the link-handler path.
        switch (this.classId) {
            case 0:
                return JavaDataStorage.a((JavaDataStorage) this.target, (Context) obj);
            default:
                SpatialBuzzLinkHandler spatialBuzzLinkHandler = (SpatialBuzzLinkHandler) this.target;
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "fallbackUrl");
                // A null fallback URL fails the check above before any URL is opened.
                spatialBuzzLinkHandler.openUrl.get().open(str);
                return Unit.INSTANCE;
        }
    }
}
