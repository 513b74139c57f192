package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The request to send for an attempt of a retried call: given the attempt index, it gives the
 * same request every time, so a retry sends exactly what the first attempt sent.
 */
public final class LoginRequestOperation<T> implements Function1<Integer, T> {
    public final T request;
    public final int variant;

    public LoginRequestOperation(T request, int variant) {
        this.request = request;
        this.variant = variant;
    }

    @Override
    public final T invoke(Integer attempt) {
        return request;
    }
}
