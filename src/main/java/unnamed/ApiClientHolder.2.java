package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ApiClientHolder
{
	public final RetryingRequestRunner apiClient;

	public ApiClientHolder(RetryingRequestRunner apiClient)
	{
		// Rejects a null client at construction, so the field is never null afterwards.
		Intrinsics.checkNotNullParameter(apiClient, "apiClient");
		this.apiClient = apiClient;
	}
}
