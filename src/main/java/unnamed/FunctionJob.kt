package unnamed

/**
 * A job that runs one function when a dispatcher runs it. The first argument numbers the
 * function's parameters the job supplies (none are supplied past the receiver, so it is 1 for a
 * local function taking nothing).
 */
class FunctionJob(val arity: Int, private val action: () -> Unit) : () -> Unit {
    override fun invoke() = action()
}
