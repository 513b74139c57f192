/*
 * Parses the string handed to this callback as a boolean and, only when it is true, hands a new
 * PresenterTask for the presenter, with argument 1, to the presenter's scheduler.
 */
package unnamed;

import android.webkit.ValueCallback;

public final class BooleanResultCallback implements ValueCallback<String> {
    public final WebViewPresenter presenter;

    public BooleanResultCallback(WebViewPresenter target) {
        this.presenter = target;
    }

    @Override
    public final void onReceiveValue(String value) {
        if (value == null) return;
        // parseBoolean is true only for "true" in any letter case, so "1" or a quoted "\"true\""
        // count as false.
        boolean popVoucherAdvised = Boolean.parseBoolean(value);
        if (popVoucherAdvised) {
            WebViewPresenter target = this.presenter;
            target.scheduler.post(new PresenterTask(target, 1));
        }
    }
}
