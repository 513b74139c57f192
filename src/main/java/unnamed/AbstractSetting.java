/*
 * Abstract base for a setting: a key, an activity action and a required flag, all fixed when the
 * object is built.
 */
package unnamed;

public abstract class AbstractSetting {
    public final String key;
    public final ActivityAction action;
    public final boolean required;

    public AbstractSetting(String str, ActivityAction activityAction, boolean z) {
        this.key = str;
        this.action = activityAction;
        this.required = z;
    }
}
