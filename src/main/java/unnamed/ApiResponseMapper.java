/*
 * Turns one raw JSON-RPC reply string from the highway connection into a call to the pending
 * request's success or error callback. A disconnect marker string goes straight to a disconnected
 * error. Any other string is parsed with the connection's JSON parser into a response typed by the
 * request, then wrapped as either a value or an error. Errors that carry an HTTP status are
 * narrowed before onError runs: 401 gets its own handler, and the 400-and-up band becomes an
 * HttpApiError. After either branch, the connection's background-jobs monitor is told the message
 * was handled, provided the callback returned normally.
 */
package unnamed;

import kotlin.Unit;
import com.squareup.moshi.Types;
import com.elrefen.apiclient.core.highway.capabilities.HighwayConnection;
import com.elrefen.apiclient.core.jsonrpc.JsonRPCResponse;
import com.elrefen.apiclient.core.requestsender.Data;
import com.elrefen.commons.log.Logger;

import java.lang.reflect.ParameterizedType;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ApiResponseMapper implements Function1 {
    /**
     * Holds the onError and onSuccess callbacks; each invoke calls at most one of them.
     */
    public final PendingRequest errorHandler;
    /**
     * Supplies the response parser and the background-jobs monitor that invoke notifies at the
     * end.
     */
    public final HighwayConnection highwayCapabilities;
    public final RequestModel request;

    public ApiResponseMapper(PendingRequest responseCallbacks, HighwayConnection highwayConnection, RequestModel requestModel) {
        this.errorHandler = responseCallbacks;
        this.highwayCapabilities = highwayConnection;
        this.request = requestModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ResultWrapper resultWrapper;
        String message = (String) obj;
        Intrinsics.checkNotNullParameter(message, "message");
        // The disconnect marker is checked before any parsing, so it never reaches the JSON parser
        // and never causes a parse-failure log.
        boolean equals = message.equals("SOCKET_DISCONNECTED_ERROR");
        PendingRequest callbacks = this.errorHandler;
        HighwayConnection highwayConnection = this.highwayCapabilities;
        if (equals) {
            callbacks.onError.invoke(DisconnectedError.INSTANCE);
        } else {
            ResponseParser parser = highwayConnection.apiResponseMapper;
            parser.getClass();
            RequestModel requestModel = this.request;
            Intrinsics.checkNotNullParameter(requestModel, "request");
            try {
                JsonParser jsonParser = (JsonParser) parser.jsonParser;
                // Maintenance info requests declare their payload in modelClass rather than
                // responseType, and the chosen class becomes the type argument; for example, a
                // responseType of Foo makes the parser target JsonRPCResponse<Foo>.
                Class responseType = requestModel instanceof MaintenanceInfoRequest ? ((MaintenanceInfoRequest) requestModel).modelClass : requestModel.responseType;
                ParameterizedType type = Types.newParameterizedType(JsonRPCResponse.class, responseType);
                Intrinsics.checkNotNullExpressionValue(type, "newParameterizedType(...)");
                JsonRPCResponse jsonRPCResponse = (JsonRPCResponse) jsonParser.fromJson(message, type);
                // A null parse is turned into an exception so that it lands in the catch below and
                // is reported like any malformed message.
                if (jsonRPCResponse == null) {
                    throw new RuntimeException("Could not parse message");
                }
                JsonRPCError error = jsonRPCResponse.getError();
                // A present error wins even when a result is also present.
                if (error != null) {
                    int code = error.code;
                    int httpCode = error.httpCode;
                    String errorMessage = error.message;
                    Data data = error.data;
                    resultWrapper = new ResultWrapper.ResultError<>(new DataApiError(code, errorMessage, httpCode, data));
                } else {
                    Object result = jsonRPCResponse.getResult();
                    if (result != null) {
                        // Maintenance requests always receive an Optional, either
                        // Optional.of(result) or Optional.EMPTY. Other requests receive the raw
                        // result, or EmptyResult.INSTANCE when the result is null.
                        Object value = requestModel instanceof MaintenanceInfoRequest ? Optional.of(result) : result;
                        resultWrapper = new ResultWrapper.ResultValue<>(value);
                    } else {
                        Object value = requestModel instanceof MaintenanceInfoRequest ? Optional.EMPTY : EmptyResult.INSTANCE;
                        resultWrapper = new ResultWrapper.ResultValue<>(value);
                    }
                }
            } catch (Exception e) {
                // Any exception while building the type, parsing or reading the response,
                // including the null-parse case, is logged with the whole message and becomes an
                // HttpApiError with no status.
                Logger.info("ApiResponseMapper", "Could not parse json for ".concat(message));
                Logger.warning("ApiResponseMapper", "Exception thrown:", e);
                resultWrapper = new ResultWrapper.ResultError<>(new HttpApiError(null, null));
            }
            if (resultWrapper instanceof ResultWrapper.ResultError) {
                ErrorPayload errorPayload = (ErrorPayload) ((ResultWrapper.ResultError) resultWrapper).error;
                Function1 onError = callbacks.onError;
                // Only server-sent errors are remapped, so the HttpApiError from a parse failure
                // passes through unchanged. For example, httpErrorCode 401 becomes
                // DefaultHandler.INSTANCE, and 404 becomes HttpApiError(404, null). A null code,
                // or one below 400, keeps the original DataApiError.
                if (errorPayload instanceof DataApiError) {
                    Integer num = ((DataApiError) errorPayload).httpErrorCode;
                    if (num != null && num.intValue() == 401) {
                        errorPayload = DefaultHandler.INSTANCE;
                    } else {
                        // The upper bound is read from the progression's last value, so codes
                        // above it also keep the DataApiError.
                        IntProgression range = new IntProgression(400, 510, 1);
                        if (num != null && 400 <= num.intValue() && num.intValue() <= range.last) {
                            errorPayload = new HttpApiError(num, null);
                        }
                    }
                }
                onError.invoke(errorPayload);
            } else {
                // A wrapper that is neither an error nor a value is thrown as a broken invariant,
                // which also skips onMessageHandled.
                if (!(resultWrapper instanceof ResultWrapper.ResultValue)) {
                    throw new UnexpectedStateException();
                }
                callbacks.onSuccess.invoke(((ResultWrapper.ResultValue) resultWrapper).value);
            }
        }
        // Runs after both the disconnect branch and the parsed branch, but only if the callback
        // did not throw.
        highwayConnection.backgroundJobsMonitor.onMessageHandled();
        return Unit.INSTANCE;
    }
}
