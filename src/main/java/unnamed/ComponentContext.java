package unnamed;

import java.util.Map;

/**
 * An analytics event: its name and the parameters sent with it.
 */
public final class ComponentContext {
    public final String name;
    public final Map<String, Object> params;

    public ComponentContext(String name, Map<String, Object> params) {
        this.name = name;
        this.params = params;
    }
}
