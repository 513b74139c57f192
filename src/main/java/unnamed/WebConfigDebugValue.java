/*
 * A Function0 that reports the view model's configuration flag as the text "true" or "false", or
 * "-" when no configuration is set.
 */
package unnamed;

import com.elrefen.web.ui.WebUIConfiguration;

import kotlin.jvm.functions.Function0;

public final class WebConfigDebugValue implements Function0 {
    public final WebScreenViewModel viewModel;

    public WebConfigDebugValue(WebScreenViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        WebUIConfiguration configuration = this.viewModel.configuration;
        // A null configuration is the only path that gives "-".
        if (configuration != null) {
            String value = Boolean.valueOf(configuration.enabled).toString();
            if (value != null) {
                return value;
            }
        }

        return "-";
    }
}
