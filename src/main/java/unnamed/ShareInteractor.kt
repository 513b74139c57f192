/*
 * Contract for sharing a ShareRequest; ShareInteractorImpl offers it to the system share sheet.
 */
package unnamed

interface ShareInteractor {
    fun share(request: ShareRequest)
}
