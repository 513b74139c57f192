/*
 * Exposes a Kotlin type together with an unwrapped type argument.
 */
package unnamed;

public interface TypeSource {
    AbstractKotlinType getKotlinType();

    UnwrappedKotlinType getTypeArgument();

}
