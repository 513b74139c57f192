package unnamed;

import com.elrefen.medallia.data.network.EventPropertyDto;
import com.elrefen.medallia.data.network.PropertyValueDto;

/**
 * Adds support checks and display text on top of the network DTO; name and type go to the
 * superclass.
 */
public abstract class EventProperty<T> extends EventPropertyDto<T> {
    public abstract boolean isSupported();

    public abstract String getValueText();

    public abstract PropertyValueDto<T> getPropertyValue();

    public EventProperty(String name, int type) {
        super(name, type);
    }
}
