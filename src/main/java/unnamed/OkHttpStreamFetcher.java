/*
 * Starts an asynchronous OkHttp call for the Glide URL in loadData and reports back to the Glide
 * callback from onFailure or onResponse. A successful response's body stream is wrapped with its
 * content length and handed over; any other response becomes an HttpStatusException carrying the
 * message and code. cleanup closes the wrapped stream and the body and drops the callback, and
 * cancel stops the active call.
 */
package unnamed;

import android.util.Log;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

/**
 * Glide data fetcher that loads an {@link InputStream} through an OkHttp call.
 */
public final class OkHttpStreamFetcher implements DataFetcher<InputStream>, Callback {
    public final Call.Factory callFactory;
    public final GlideUrl glideUrl;
    public ContentLengthInputStream wrappedStream;
    /**
     * Volatile so cancel, possibly on another thread, sees the call assigned in loadData.
     */
    public volatile Call activeCall;
    public DataFetcher.DataCallback<? super InputStream> callback;
    public ResponseBody responseBody;

    public OkHttpStreamFetcher(Call.Factory callFactory, GlideUrl glideUrl) {
        this.callFactory = callFactory;
        this.glideUrl = glideUrl;
    }

    @Override
    public void loadData(Priority priority, DataFetcher.DataCallback<? super InputStream> callback) {
        final Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.f(glideUrl.d());

        // Each header of the Glide URL is copied onto the request.
        for (Map.Entry<String, String> headerEntry : glideUrl.headers.getHeaders()
                .entrySet()) {
            final String key = headerEntry.getKey();
            requestBuilder.a(key, headerEntry.getValue());
        }


        final Request request = requestBuilder.build();
        // Stored before enqueueing, so it is already set when onFailure or onResponse runs.
        this.callback = callback;
        activeCall = callFactory.newCall(request);
        activeCall.enqueue(this);
    }

    @Override
    public void onFailure(Call call, IOException e) {
        Log.isLoggable("OkHttpFetcher", Log.DEBUG);

        callback.onLoadFailed(e);
    }

    @Override
    public void onResponse(Call call, Response response) {
        responseBody = response.body;
        if (response.f()) {
            // Throws with this message if a successful response has no body.
            long contentLength = Preconditions.checkNotNull(responseBody, "Argument must not be null").contentLength();
            InputStream inputStream = responseBody.source().inputStream();
            wrappedStream = new ContentLengthInputStream(inputStream, contentLength);
            callback.onDataReady(wrappedStream);

        } else {
            callback.onLoadFailed(new HttpStatusException(response.message, response.code, null));
        }
    }

    @Override
    public void cleanup() {
        try {
            // Either may be null when loadData failed or the response was not successful; an
            // IOException from closing the stream is swallowed so the body still gets closed.
            if (wrappedStream != null) {
                wrappedStream.close();
            }
        } catch (IOException e) {
            // Ignored
        }
        if (responseBody != null) {
            responseBody.close();
        }
        // Releases the reference to the Glide callback.
        callback = null;
    }

    @Override
    public void cancel() {
        // Read once into a local so the null check and cancel act on the same call even if
        // activeCall changes meanwhile.
        final Call local = activeCall;
        if (local != null) {
            local.cancel();
        }
    }

    @Override
    public Class<InputStream> getDataClass() {
        return InputStream.class;
    }

    @Override
    public DataSource getDataSource() {
        // Reported as remote because the data comes over the network.
        return DataSource.REMOTE;
    }
}
