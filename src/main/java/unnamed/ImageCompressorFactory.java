package unnamed;

import com.elrefen.commons.concurrent.JobExecutor;
import android.content.Context;

/**
 * The image compressor factory of the web navigation screen. It keeps what the screen's composition gives it; nothing reads it back yet.
 */
public final class ImageCompressorFactory {
    public final Provider4<Context> contextProvider;
    public final Provider4<JobExecutor> callbackDependencyProvider;
    public final ContentResolverFactory contentResolverFactory;
    public final Provider4<DeviceInfo> deviceInfoProvider;
    public final DeviceIdFactory deviceIdFactory;
    public final PermissionStatusFactory permissionStatusFactory;

    public ImageCompressorFactory(Provider4<Context> contextProvider, Provider4<JobExecutor> callbackDependencyProvider, ContentResolverFactory contentResolverFactory, Provider4<DeviceInfo> deviceInfoProvider, DeviceIdFactory deviceIdFactory, PermissionStatusFactory permissionStatusFactory) {
        this.contextProvider = contextProvider;
        this.callbackDependencyProvider = callbackDependencyProvider;
        this.contentResolverFactory = contentResolverFactory;
        this.deviceInfoProvider = deviceInfoProvider;
        this.deviceIdFactory = deviceIdFactory;
        this.permissionStatusFactory = permissionStatusFactory;
    }
}
