package unnamed

/** A step whose button shows progress while its answer is sent. */
interface ProgressButtonView {
    fun showProgressInButton()

    fun hideProgressInButton()
}
