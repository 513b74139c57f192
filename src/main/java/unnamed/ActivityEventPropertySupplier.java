package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Repository of the "screen capture allowed" setting over its storage source.
 */
public final class ActivityEventPropertySupplier {
    public final ScreenCaptureSettingDataSource dataSource;

    public ActivityEventPropertySupplier(ScreenCaptureSettingDataSource dataSource) {
        Intrinsics.checkNotNullParameter(dataSource, "dataSource");
        this.dataSource = dataSource;
    }

    public final boolean isScreenCaptureAllowed() {
        return dataSource.isScreenCaptureAllowed();
    }

    public final void setScreenCaptureAllowed(boolean allowed) {
        dataSource.setScreenCaptureAllowed(allowed);
    }
}
