package unnamed

/**
 * A listener of the account dispatcher that receives each account state as a [Result]: success with
 * the user id when an account is present, failure when none is.
 */
fun interface AccountStateListener : Dispatcher.Listener<Optional<String>> {
    fun onAccountState(initialAccountState: kotlin.Result<String>)

    override fun onDispatch(value: Optional<String>) {
        onAccountState(
            if (value.isPresent) kotlin.Result.success(value.get())
            else kotlin.Result.failure(NoSuchElementException("No enabled account"))
        )
    }
}
