/*
 * A serializer that also exposes serializers for its children and its type parameters.
 */
package unnamed;

public interface GenericSerializer<T> extends Serializer<T> {
    Serializer<?>[] childSerializers();

    Serializer<?>[] typeParametersSerializers();
}
