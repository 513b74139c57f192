/*
 * Runs one of two jobs chosen by mode, reading three untyped fields whose meaning depends on that
 * mode. Mode 0 makes a blocking HTTP call from a FetchDTO through the mapper's client and always
 * resolves the Deferred with a FetchResponse, whether or not the call succeeds. Any other mode
 * runs a block unless a flag is set, then reports the outcome to a result sink. The caller must
 * pass objects of the types the chosen branch casts to, or run fails with a ClassCastException.
 */
package unnamed;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import com.elrefen.deferred.Deferred;
import com.elrefen.web.bridge.FetchDTO;
import com.elrefen.web.bridge.FetchResponse;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public final class FetchTask implements Runnable {
    /**
     * 0 selects the fetch branch; every other value selects the block branch.
     */
    public final int mode;
    public final Object source;
    public final Object payload;
    public final Object completer;

    /**
     * Argument order differs from the field order: the mode is the third argument, after source
     * and payload.
     */
    public FetchTask(Object obj, Object obj2, int i, Object obj3) {
        this.mode = i;
        this.source = obj;
        this.payload = obj2;
        this.completer = obj3;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                FetchRequestMapper fetcher = (FetchRequestMapper) this.source;
                FetchDTO request = (FetchDTO) this.payload;
                Deferred deferred = (Deferred) this.completer;
                try {
                    // the call below may throw IOException without declaring it
                    if (false) {
                        throw (IOException) null;
                    }
                    Request httpRequest = FetchRequestMapper.toRequest(request);
                    // execute() is OkHttp's synchronous call, so run blocks whichever thread
                    // executes this task until the response arrives.
                    Response response = fetcher.sessionStore.newCall(httpRequest).execute();
                    int code = response.code();
                    // Kotlin's toMap over the header pairs keeps only the last value when a header
                    // name repeats.
                    Map headers = kotlin.collections.MapsKt.toMap(response.headers());
                    ResponseBody body = response.body();
                    String text;
                    if (body != null) {
                        // string() reads the whole body into memory and closes it.
                        text = body.string();
                    } else {
                        text = null;
                    }
                    // A missing body becomes an empty string, so FetchResponse never receives null
                    // text.
                    String bodyText = text == null ? "" : text;
                    deferred.resolve(new FetchResponse(code, headers, bodyText));
                } catch (IOException | IllegalArgumentException unused) {
                    // Every IOException, and a url OkHttp cannot parse, resolves the deferred with
                    // a synthetic 500 and no headers, so the caller always gets a response and
                    // never a rejection.
                    String message = "Could not establish connection with ".concat(request.getUrl());
                    Map noHeaders = kotlin.collections.MapsKt.emptyMap();
                    deferred.resolve(new FetchResponse(500, noHeaders, message));
                }
                return;
            }
            default: {
                // If the flag is already set, nothing runs and the callback is neither completed
                // nor failed.
                AtomicBoolean removed = (AtomicBoolean) this.source;
                FutureBridge.ResultSink callback = (FutureBridge.ResultSink) this.payload;
                RunnableBlock block = (RunnableBlock) this.completer;
                if (!removed.get()) {
                    try {
                        block.invoke();
                        callback.complete(null);
                    } catch (Throwable e) {
                        callback.fail(e);
                    }
                }
                return;
            }
        }
    }
}
