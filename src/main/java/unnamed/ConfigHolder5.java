/*
 * A mutable bag of context, layout numbers, a result listener, resources, presenter and settings,
 * with no behaviour.
 */
package unnamed;

import android.content.Context;

public final class ConfigHolder5 {
    public Context context;
    public int gravity;
    public int padding;
    public int height;
    public int width;
    public ErrorLog.Listener resultListener;
    public DefaultResources resources;
    public NetworkTypeProvider2 presenter;
    public FlowFactory3 settings;
}
