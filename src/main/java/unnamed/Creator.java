/*
 * Contract for producing the ClassData that belongs to a given ClassId.
 */
package unnamed;

public interface Creator {
   public ClassData create(final ClassId classId);
}
