package unnamed

/** What the support topic screen shows (SupportTopicActivity). */
interface SupportTopicView {
    fun showTopic(topic: String)

    fun showOots(ootsText: String)

    fun showTitle(title: String?)

    fun showConnectivityError()

    fun hideErrors()

    fun showError()

    fun showLoading()

    fun hideLoading()
}
