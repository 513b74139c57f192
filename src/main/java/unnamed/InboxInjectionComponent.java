package unnamed;

import com.elrefen.inbox.feed.ui.view.InboxActivity;
import com.elrefen.inbox.feed.ui.view.InboxFragment;

/**
 * The application graph as the inbox receives it: the screen casts its component to this type and
 * asks it for the injector of its members, and the screen's graph hands it to the inbox feed, which
 * it injects.
 */
public interface InboxInjectionComponent extends InjectionComponent<InboxFragment> {

    Injector<InboxActivity> inboxActivityInjector(ActivityModule module);
}
