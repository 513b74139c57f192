/*
 * Uses one shared target as a different type in each interface method, so an instance only suits
 * the methods that match what it was built with: a GuardedAction for execute, an ExecutorHolder
 * for apply, a CctBackend for sendRequest and an AnalyticsDeferredProxy for handle. sendRequest
 * posts a gzip-compressed JSON payload and turns each outcome into a CctBackend.Response holding a
 * status code, an optional redirect URL and a wait time in milliseconds. That wait time is read
 * from the body only on status 200; every other path carries 0.
 */
package unnamed;

import android.util.Log;

import com.google.firebase.crashlytics.AnalyticsDeferredProxy;
import com.google.firebase.encoders.EncodingException;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.concurrent.Callable;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public final class CctTransportConnector implements Deferred.DeferredHandler, Transformer, SyncGuard.CriticalSection {
    public final Object target;

    public CctTransportConnector(Object obj) {
        this.target = obj;
    }

    @Override
    public Object execute() {
        return ((GuardedAction) this.target).run();
    }

    @Override
    public Object apply(Object obj) {
        ExecutorHolder executorHolder = (ExecutorHolder) this.target;
        // The argument must be a Callable or null to pass the cast. Each call asks the holder's
        // factory for a new handle and wraps it in a new ExecutorScheduler.
        Callable callable = (Callable) obj;
        ExecutorHandle executorHandle = executorHolder.executorFactory.create();
        SchedulerOptions schedulerOptions = SchedulerDefaults.DEFAULT;
        return new ExecutorScheduler(executorHandle);
    }

    public CctBackend.Response sendRequest(CctBackend.Request backendRequest) throws IOException {
        CctBackend backend = (CctBackend) this.target;
        URL url = backendRequest.url;
        if (Log.isLoggable(LogUtil.getTag("CctTransportBackend"), 4)) {
            String.format("Making request to: %s", url);
        }
        HttpURLConnection httpURLConnection = (HttpURLConnection) url.openConnection();
        // The connect timeout is fixed at 30 seconds, while the read timeout comes from the
        // backend.
        httpURLConnection.setConnectTimeout(30000);
        httpURLConnection.setReadTimeout(backend.readTimeout);
        httpURLConnection.setDoOutput(true);
        // Redirects are not followed here, so 301, 302 and 307 responses reach the Location check
        // below and are handed back to the caller.
        httpURLConnection.setInstanceFollowRedirects(false);
        httpURLConnection.setRequestMethod("POST");
        httpURLConnection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.3.0"));
        httpURLConnection.setRequestProperty("Content-Encoding", "gzip");
        httpURLConnection.setRequestProperty("Content-Type", "application/json");
        httpURLConnection.setRequestProperty("Accept-Encoding", "gzip");
        String str = backendRequest.apiKey;
        if (str != null) {
            httpURLConnection.setRequestProperty("X-Goog-Api-Key", str);
        }
        // Failing to connect maps to 500, failing to write the body to 400.
        try (OutputStream outputStream = httpURLConnection.getOutputStream();
             OutputStream gzipOutputStream = new GZIPOutputStream(outputStream)) {
            // Resources close in reverse order, so the gzip stream writes its trailer before the
            // connection stream closes and the response code is read.
            backend.encoder.encode(backendRequest.payload, new BufferedWriter(new OutputStreamWriter(gzipOutputStream)));
        } catch (ConnectException | UnknownHostException e) {
            Log.isLoggable(LogUtil.getTag("CctTransportBackend"), 6);
            return new CctBackend.Response(500, null, 0L);
        } catch (EncodingException | IOException e2) {
            Log.isLoggable(LogUtil.getTag("CctTransportBackend"), 6);
            return new CctBackend.Response(400, null, 0L);
        }
        int responseCode = httpURLConnection.getResponseCode();
        if (Log.isLoggable(LogUtil.getTag("CctTransportBackend"), 4)) {
            String.format("Status Code: %d", Integer.valueOf(responseCode));
        }
        LogUtil.debug("CctTransportBackend", "Content-Type: %s", httpURLConnection.getHeaderField("Content-Type"));
        LogUtil.debug("CctTransportBackend", "Content-Encoding: %s", httpURLConnection.getHeaderField("Content-Encoding"));
        if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
            String headerField = httpURLConnection.getHeaderField("Location");
            // A missing Location header makes new URL throw MalformedURLException, which leaves
            // this method as an IOException.
            return new CctBackend.Response(responseCode, new URL(headerField), 0L);
        }
        if (responseCode != 200) {
            // Any other status, for example 404, yields that code with no URL and a wait of 0.
            return new CctBackend.Response(responseCode, null, 0L);
        }
        // The body is unzipped only when the response's Content-Encoding is exactly gzip. Of the
        // parsed LogResponse, only nextRequestWaitMillis is kept.
        try (InputStream inputStream = httpURLConnection.getInputStream();
             InputStream httpInputStream = "gzip".equals(httpURLConnection.getHeaderField("Content-Encoding"))
                     ? new GZIPInputStream(inputStream)
                     : inputStream) {
            return new CctBackend.Response(responseCode, null, LogResponse.parse(new BufferedReader(new InputStreamReader(httpInputStream))).nextRequestWaitMillis);
        }
    }

    @Override
    public void handle(Provider provider) {
        AnalyticsDeferredProxy.a((AnalyticsDeferredProxy) this.target, provider);
    }
}
