package unnamed;

import android.content.Context;

/**
 * What a document download needs: the context for the download manager, the web view's cookies
 * and user agent (the download manager sends its own request) and the job executor it is queued on.
 */
public final class FileDownloader {
    public final Context context;
    public final WebCookieProcessor cookieProcessor;
    public final SystemUserAgentProvider appUtils;
    public final JobExecutor jobExecutor;

    public FileDownloader(Context context, WebCookieProcessor cookieProcessor, SystemUserAgentProvider appUtils, JobExecutor jobExecutor) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(cookieProcessor, "cookieProcessor");
        Intrinsics.checkNotNullParameter(appUtils, "appUtils");
        Intrinsics.checkNotNullParameter(jobExecutor, "jobExecutor");
        this.context = context;
        this.cookieProcessor = cookieProcessor;
        this.appUtils = appUtils;
        this.jobExecutor = jobExecutor;
    }
}
