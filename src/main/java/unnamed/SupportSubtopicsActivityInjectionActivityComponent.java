package unnamed;

import com.elrefen.support.area.ui.view.SupportSubtopicsActivity;

/**
 * The graph that gives the subtopics screen of the support area its component.
 */
public interface SupportSubtopicsActivityInjectionActivityComponent {
    ComponentBuilder<SupportSubtopicsActivity> subtopicsActivityBuilder(ActivityModule module);
}
