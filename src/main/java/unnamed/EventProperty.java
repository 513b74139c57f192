package unnamed;

import com.elrefen.medallia.data.network.EventPropertyDto;
import com.elrefen.medallia.data.network.PropertyValueDto;

/**
 * Adds support checks and display text on top of the network DTO; the type name goes to the
 * superclass, the second argument is not used.
 */
public abstract class EventProperty<T> extends EventPropertyDto<T> {
    public abstract boolean isSupported();

    public abstract String getValueText();

    public abstract PropertyValueDto<T> getPropertyValue();

    public EventProperty(String name, int type) {
        super(name);
    }
}
