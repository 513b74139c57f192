// Stand-in for RxJava 2's io.reactivex.disposables.CompositeDisposable: a set of disposables
// disposed together; it is the app's own copy, unnamed.DisposableContainer, under the library's name.
package io.reactivex.disposables;

import unnamed.DisposableContainer;

public final class CompositeDisposable extends DisposableContainer implements Disposable {
}
