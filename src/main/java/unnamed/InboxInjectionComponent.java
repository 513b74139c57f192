package unnamed;

import com.elrefen.inbox.feed.ui.view.InboxActivity;

/**
 * The application graph as the inbox screen receives it: the screen casts its component to this type
 * and asks it for the injector of its members.
 */
public interface InboxInjectionComponent {

    Injector<InboxActivity> inboxActivityInjector(ActivityModule module);
}
