/*
 * Builds and throws an exception of a given class that carries a cause, choosing among the class's
 * public constructors. The constructors are sorted by a comparator keyed on whether String is
 * among their parameters, then tried in that order. Only String and Throwable parameters can be
 * filled. The first exception built is thrown unchecked, even when its type is a checked
 * exception.
 */
package unnamed;

import com.google.common.collect.Iterators;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class ExceptionInstantiator {

    /**
     * Comparator that maps each constructor to a Boolean, true when String is one of its parameter
     * types, and compares those Booleans in natural order.
     */
    public static final ConstructorOrdering CONSTRUCTOR_CANDIDATES =
            new ConstructorOrdering<>(
                    new ValueOrdering<>(
                            new MappingFunction()
                            {
                                @Override
                                public final Object apply(Object obj) {
                                    return Arrays.asList(((Constructor) obj).getParameterTypes())
                                            .contains(String.class);
                                }
                            },
                            NaturalOrdering.INSTANCE));

    /**
     * Tries public constructors in ranked order, filling only String and Throwable parameters.
     * Throws the first one built; throws IllegalArgumentException carrying the cause if none can
     * be.
     */
    public static void throwWithCause(Class<?> contextClass, Exception cause) {
        List constructors = Arrays.asList(contextClass.getConstructors());
        ConstructorOrdering ordering = CONSTRUCTOR_CANDIDATES;
        if (constructors == null) {
            Iterator iterator = constructors.iterator();
            ArrayList copy = new ArrayList<>();
            Iterators.addAll(copy, iterator);
            constructors = copy;
        }
        // The array is sorted as a copy; Arrays.sort on objects is stable, so constructors that
        // rank equal keep the order getConstructors gave.
        Object[] sorted = constructors.toArray();
        Arrays.sort(sorted, ordering);
        List<Constructor<?>> sortedConstructors = (List) Arrays.asList(sorted);
        for (Constructor<?> candidate : new ArrayList<>(sortedConstructors)) {
            Exception instance;
            Class<?>[] classes = candidate.getParameterTypes();
            Object[] actualParams = new Object[classes.length];
            // Example: a (String, Throwable) constructor gets cause.toString() and cause; a
            // (String, int) constructor sets actualParams to null and is skipped.
            for (int i = 0; i < actualParams.length; i++) {
                Class<?> clazz = classes[i];
                if (clazz.equals(String.class)) {
                    actualParams[i] = cause.toString();
                } else if (clazz.equals(Throwable.class)) {
                    actualParams[i] = cause;
                } else {
                    actualParams = null;
                    break;
                }
            }
            if (actualParams != null) {
                try {
                    instance = (Exception) candidate.newInstance(actualParams);
                } catch (IllegalArgumentException | InstantiationException | IllegalAccessException
                        | InvocationTargetException e) {
                    // A constructor that rejects its arguments or throws just moves the search on
                    // to the next candidate.
                    instance = null;
                }
                if (instance != null) {
                    // Example: a constructor taking only a String leaves the cause unset, so it is
                    // attached here; one that already received the Throwable is left alone.
                    if (instance.getCause() == null) {
                        instance.initCause(cause);
                    }
                    // sneakyThrow never returns, so reaching the end of the loop means no
                    // candidate could be built.
                    ExceptionInstantiator.<RuntimeException>sneakyThrow(instance);
                }
            }
        }
        String valueOf = String.valueOf(contextClass);
        // The extra 82 characters size the buffer for the fixed text around the class name.
        StringBuilder sb = new StringBuilder(valueOf.length() + 82);
        sb.append("No appropriate constructor for exception of type ");
        sb.append(valueOf);
        sb.append(" in response to chained exception");
        IllegalArgumentException iae = new IllegalArgumentException(sb.toString(), cause);
        throw iae;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
