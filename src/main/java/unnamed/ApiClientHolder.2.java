/*
 * Keeps the request runner given at construction for later use.
 */
package unnamed;

public final class ApiClientHolder
{
	public final RetryingRequestRunner apiClient;

	public ApiClientHolder(RetryingRequestRunner apiClient)
	{
		Intrinsics.f(apiClient, "apiClient");
		this.apiClient = apiClient;
	}
}
