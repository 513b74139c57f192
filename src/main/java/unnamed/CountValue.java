/*
 * AutoValue generates the implementing class for this type, which holds one boxed count.
 */
package unnamed;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class CountValue {

  public abstract Integer count();
}
