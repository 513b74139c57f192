/*
 * Annotation kept at runtime and placed on types. It carries a discriminator string that can be
 * read by reflection.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(value=RetentionPolicy.RUNTIME)
@Target(value={ElementType.TYPE})
public @interface TypeDiscriminator {
    public String discriminator();
}
