package unnamed;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;

/**
 * What a document download needs: the context for the download manager, the web view's cookies
 * and user agent (the download manager sends its own request) and the job executor it is queued on.
 */
public final class FileDownloader {
    public final Context context;
    public final WebCookieProcessor cookieProcessor;
    public final SystemUserAgentProvider appUtils;
    public final JobExecutor jobExecutor;
    /** What FileDownloadTask downloads a document for sharing with. */
    public final RequestDependencies dependencies;

    public FileDownloader(RequestDependencies dependencies) {
        Intrinsics.checkNotNullParameter(dependencies, "dependencies");
        this.context = dependencies.context;
        this.cookieProcessor = dependencies.cookieProcessor;
        this.appUtils = dependencies.appUtils;
        this.jobExecutor = dependencies.jobDispatcher;
        this.dependencies = dependencies;
    }
}
