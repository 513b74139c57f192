package unnamed;

/**
 * Maps one value of type P to type P_OUT.
 * A MapInput can be mapped as well; it goes through the same transform.
 */
public interface Mapper<P, P_OUT> {

    P_OUT transform(P p);

    /**
     * Converts a MapInput into a result of any type.
     */
    @SuppressWarnings("unchecked")
    default Object map(MapInput mapInput) {
        return transform((P) mapInput);
    }
}
