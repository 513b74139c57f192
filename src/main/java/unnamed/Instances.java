/*
 * Holds one shared Instances object in INSTANCE; the class has no other members.
 */
package unnamed;

public final class Instances {
    public static final Instances INSTANCE = new Instances();
}
