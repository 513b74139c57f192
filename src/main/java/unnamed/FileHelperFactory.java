package unnamed;

import com.elrefen.commons.concurrent.JobExecutor;
import android.content.Context;

/**
 * The file helper factory of the web navigation screen. It keeps what the screen's composition gives it; nothing reads it back yet.
 */
public final class FileHelperFactory {
    public final Provider4<JobExecutor> callbackDependencyProvider;
    public final Provider4<Context> contextProvider;
    public final Provider4<DeviceInfo> deviceInfoProvider;
    public final Provider4<FileRepository> fileRepositoryProvider;
    public final int variant;

    public FileHelperFactory(Provider4<JobExecutor> callbackDependencyProvider, Provider4<Context> contextProvider, Provider4<DeviceInfo> deviceInfoProvider, Provider4<FileRepository> fileRepositoryProvider, int variant) {
        this.callbackDependencyProvider = callbackDependencyProvider;
        this.contextProvider = contextProvider;
        this.deviceInfoProvider = deviceInfoProvider;
        this.fileRepositoryProvider = fileRepositoryProvider;
        this.variant = variant;
    }
}
