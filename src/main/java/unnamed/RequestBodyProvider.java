/*
 * Provider whose get call returns a new RequestBodyClient each time, so no instance is shared
 * between calls.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class RequestBodyProvider implements Provider5 {
    @Override
    public final Object get() {
        RequestBodyFactory requestBodyFactory = new RequestBodyFactory();
        Intrinsics.checkNotNullParameter(requestBodyFactory, "requestBodyFactory");
        return new RequestBodyClient();
    }
}
