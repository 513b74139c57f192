package unnamed;

import com.elrefen.support.area.ui.view.SupportTopicActivity;

/**
 * The graph that gives the topic screen of the support area its component.
 */
public interface SupportTopicActivityInjectionActivityComponent {
    ComponentBuilder<SupportTopicActivity> topicActivityBuilder(ActivityModule module);
}
