/*
 * Final subclass of ReflectiveMember.ReflectiveMemberImpl fixed to Object, adding no members.
 */
package unnamed;

public final class AnnotationTypeToken extends ReflectiveMember.ReflectiveMemberImpl<Object> {
}
