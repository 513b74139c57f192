/*
 * An abstract base that passes a key and an index straight to EventPropertyDo.
 */
package unnamed;

import com.elrefen.medallia.data.storage.EventPropertyDo;

public abstract class EventPropertyBase<T> extends EventPropertyDo<T> {
  public EventPropertyBase(String key, int index) {
    super(key, index);
  }
}
