/*
 * Generic single-method contract that turns a P into a P_OUT.
 */
package unnamed;

public interface Mapper<P, P_OUT> {

    P_OUT transform(P p);
}
