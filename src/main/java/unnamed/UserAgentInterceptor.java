package unnamed;

import kotlin.jvm.internal.Intrinsics;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Replaces the User-Agent header with the provider's value. Characters outside 32..126 are dropped
 * so the header value stays plain ASCII.
 */
public final class UserAgentInterceptor implements Interceptor {
	public final UserAgentSource systemInformationProvider;

	public UserAgentInterceptor(UserAgentSource provider) {
		Intrinsics.checkNotNullParameter(provider, "systemInformationProvider");
		systemInformationProvider = provider;
	}

	@Override
	public final Response intercept(Interceptor.Chain chain) throws java.io.IOException {
		Request.Builder headers = chain.request().newBuilder();
		String newUserAgent = systemInformationProvider.getUserAgent();
		Intrinsics.checkNotNullExpressionValue(newUserAgent, "getUserAgent(...)");
		StringBuilder sb = new StringBuilder();
		int length = newUserAgent.length();
		// keep only printable ASCII characters from 0x20 up to 0x7E
		for (int i = 0; i < length; i++) {
			char charAt = newUserAgent.charAt(i);
			if (32 <= charAt && charAt < 127) {
				sb.append(charAt);
			}
		}
		String sanitized = sb.toString();
		Intrinsics.checkNotNullExpressionValue(sanitized, "toString(...)");
		headers.header("User-Agent", sanitized);
		// The header is set on a copy of the request, and the original request is never modified.
		return chain.proceed(headers.build());
	}
}
