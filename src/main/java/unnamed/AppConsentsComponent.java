package unnamed;

import com.elrefen.appconsents.ui.AppConsentsActivity;

/**
 * The part of the app graph that builds the app consents screen's component.
 */
public interface AppConsentsComponent {
    ValueSink<AppConsentsActivity> createPage(LoginContextHolder context);
}
