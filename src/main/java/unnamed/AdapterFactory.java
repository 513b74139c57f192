/*
 * Hands out reflection handles: the adapt methods return their argument unchanged as a wider type,
 * the create methods wrap a Class in a new handle object, and the name methods describe a function
 * object by its first generic interface.
 */
package unnamed;

public class AdapterFactory {
    public ReflectedFunction adaptSource(FunctionRef source) {
        return source;
    }

    public ClassHandle createResolver(Class resolverClass) {
        return new ClassHandleImpl(resolverClass);
    }

    public ContainerHandle createSerializer(Class clazz) {
        return new JavaClassReference(clazz);
    }

    public ValueRequest adaptMutable(MutableValueRef mutableValue) {
        return mutableValue;
    }

    public ObservableValue adaptObservable(ObservableValueRef observableValue) {
        return observableValue;
    }

    public StoredProperty adaptStore(PropertyReferenceBase property) {
        return property;
    }

    public PropertyGetter adaptReader(ReadablePropertyRef property0) {
        return property0;
    }

    public WritableProperty adaptWriter(ReflectivePropertyReference2 property1) {
        return property1;
    }

    public String getInterfaceName(FunctionObject function) {
        // The function's class must implement at least one interface; the 21-character prefix
        // "kotlin.jvm.functions." is cut, so "kotlin.jvm.functions.Function1<A, B>" becomes
        // "Function1<A, B>", and any other name is returned whole.
        String typeName = function.getClass().getGenericInterfaces()[0].toString();
        return typeName.startsWith("kotlin.jvm.functions.") ? typeName.substring(21) : typeName;
    }

    public String getTypeName(LambdaBase lambda) {
        return getInterfaceName(lambda);
    }
}
