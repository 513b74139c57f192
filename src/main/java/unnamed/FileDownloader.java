package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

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

    /**
     * Downloads the document at url on the calling thread, with the web view's cookies and user
     * agent, into the app's downloads directory under the last part of fileName (a timestamped
     * name when null), and gives the uri the app's file provider serves it under. A status other
     * than 2xx fails with an IOException.
     */
    public final Uri download(String url, String fileName) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setRequestProperty("Cookie", cookieProcessor.getCookie(url));
            connection.setRequestProperty("User-Agent", appUtils.getUserAgent());
            int status = connection.getResponseCode();
            if (status / 100 != 2) {
                throw new IOException("Document download failed with HTTP " + status);
            }
            String name = fileName != null ? new File(fileName).getName() : "document_" + System.currentTimeMillis() + ".pdf";
            File file = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), name);
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                for (int read; (read = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, read);
                }
            }
            return FileProvider.getUriForFile(context, "com.callarix.android.mimovistar.es.file.provider", file);
        } finally {
            connection.disconnect();
        }
    }
}
