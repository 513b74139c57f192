/*
 * Downloads a URL and returns a content URI for the saved file. The request carries the cookie for
 * the URL and, when available, a User-Agent, and it runs synchronously through OkHttp on the
 * calling thread. The body is streamed into a timestamped temporary file in the cache directory.
 * That file is then renamed to the requested name, or kept under its generated name, with an
 * extension added from Content-Type when the name has none. The result is exposed through
 * FileProvider.
 */
package unnamed;

import kotlin.Unit;
import android.content.Context;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.util.concurrent.Callable;

import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class FileDownloadTask implements Callable {
    public final RequestDependencies dependencies;
    /**
     * May be null; the temporary file's generated name is then kept.
     */
    public final String fileName;
    public final String url;

    public FileDownloadTask(String url, RequestDependencies requestDependencies, String fileName) {
        this.url = url;
        this.dependencies = requestDependencies;
        this.fileName = fileName;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws IOException {
        Request.Builder builder = new Request.Builder();
        builder.url(this.url);
        RequestDependencies requestDependencies = this.dependencies;
        builder.header("Cookie", requestDependencies.cookieProcessor.getCookie(this.url));
        String userAgent = requestDependencies.appUtils.getUserAgent();
        if (userAgent != null) {
            builder.header("User-Agent", userAgent);
        }
        Context context = requestDependencies.context;
        File cacheDir = context.getCacheDir();
        // getClass() is only a non-null check; the timestamp comes directly from
        // System.currentTimeMillis.
        requestDependencies.timeProvider.getClass();
        File file = new File(cacheDir, FileNames.withTimestamp(System.currentTimeMillis(), "download_"));
        // Blocks until response headers arrive; network failures surface as IOException before any
        // file is created.
        Response response = requestDependencies.okHttpClient.newCall(builder.build()).execute();
        ResponseBody responseBody = response.body();
        if (responseBody == null) {
            throw new RuntimeException("Empty reponse body!");
        }
        InputStream inputStream = responseBody.source().inputStream();
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            try {
                byte[] buffer = new byte[2048];
                // Copies until the stream ends; an interrupt deletes the partial file and throws
                boolean isInterrupted = Thread.interrupted();
                while (true) {
                    int read = inputStream.read(buffer);
                    // The flag is sampled before the first read and after each write, so the chunk
                    // just read is discarded on interrupt. The flag is restored so callers still
                    // see the thread as interrupted.
                    if (isInterrupted) {
                        Thread.currentThread().interrupt();
                        file.delete();
                        throw new InterruptedIOException("Download interrupted");
                    }
                    // read returns -1 at end of stream, which ends the copy; the buffer is never
                    // empty, so 0 also ends it.
                    if (read <= 0) {
                        break;
                    }
                    fileOutputStream.write(buffer, 0, read);
                    isInterrupted = Thread.interrupted();
                }
                fileOutputStream.flush();
                Unit unit = Unit.INSTANCE;
            } catch (Throwable th) {
                // closeFinally closes the stream and attaches any close failure to th as
                // suppressed before rethrowing.
                CloseableKt.closeFinally(fileOutputStream, th);
                throw th;
            }
            fileOutputStream.close();
        } catch (Throwable th) {
            CloseableKt.closeFinally(inputStream, th);
            throw th;
        }
        inputStream.close();
        File targetDir = context.getCacheDir();
        String name = this.fileName;
        if (name == null) {
            name = file.getName();
        }
        Intrinsics.checkNotNull(name);
        // Takes the first Content-Type value, or null when the header is absent.
        String contentType = CollectionUtils.firstOrNull(response.headers().values("Content-Type"));
        // Names without an extension get one derived from the response's MIME type
        if (!UrlUtils.contains(name, ".") && contentType != null) {
            // For example, "report" with "application/pdf" becomes "report.pdf". A name with a dot
            // anywhere, such as "v1.2_notes", gets nothing added.
            String extensionFromMimeType = MimeTypeMap.getSingleton().getExtensionFromMimeType(contentType);
            if (extensionFromMimeType != null) {
                String nameWithExtension = Strings.concat(name, ".", extensionFromMimeType);
                if (nameWithExtension != null) {
                    name = nameWithExtension;
                }
            }
        }
        File file2 = new File(targetDir, name);
        // Rejects names such as "../x" that resolve outside the cache directory, deleting the
        // temporary file first.
        if (!isInsideDirectory(targetDir, file2)) {
            file.delete();
            throw new IOException("Invalid file name: " + name);
        }
        // Removes any existing file of the same name so the rename can take its place.
        file2.delete();
        file.renameTo(file2);
        // The URI is built with a fixed authority, so it must match the provider declared for the
        // app.
        return FileProvider.getUriForFile(requestDependencies.utils.context, "com.callarix.android.mimovistar.es.file.provider", file2);
    }

    /**
     * Compares canonical paths against the directory path plus a trailing separator. Without the
     * separator, "/cache" would wrongly accept "/cache2/x".
     */
    private static boolean isInsideDirectory(File dir, File file) throws IOException {
        String base = dir.getCanonicalPath();
        String prefix = base.endsWith(File.separator) ? base : base + File.separator;
        return file.getCanonicalPath().startsWith(prefix);
    }

}
