/*
 * A Disposable whose dispose call does nothing at all.
 */
package unnamed

class NoOpDisposable : Disposable {
    override fun dispose() {
    }
}
