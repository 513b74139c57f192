// Stand-in for RxJava 2's io.reactivex.disposables.Disposable; it is the app's own copy,
// unnamed.Disposable2 (dispose, isDisposed), under the library's name.
package io.reactivex.disposables;

import unnamed.Disposable2;

public interface Disposable extends Disposable2 {
}
