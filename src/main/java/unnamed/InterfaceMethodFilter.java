/*
 * Decides which member descriptors to keep. A member passes only when the context's name filter
 * accepts it and it is not an Object method redeclared on an interface: toString() or hashCode()
 * with no parameters, or equals whose first parameter type resolves to a class named
 * java.lang.Object. Members of non-interface owners are judged by the name filter alone.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class InterfaceMethodFilter implements Function1 {
    public final ContextParameters context;

    public InterfaceMethodFilter(ContextParameters cc) {
        this.context = cc;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean areEqual;
        boolean z;
        ValueType paramType;
        MemberDescriptor m = (MemberDescriptor) obj;
        Intrinsics.checkNotNullParameter(m, "m");
        // The name filter runs first; when it rejects m, control falls through to return false
        // without looking at the owner.
        if (this.context.nameFilter.invoke(m).booleanValue()) {
            // Object's own methods declared on an interface are filtered out
            if (m.getOwner().javaClass.isInterface()) {
                String c = m.getName().getIdentifier();
                // Switch on the identifier's hash; each hash test is confirmed by an equals check,
                // so a different name with a colliding hash is not taken for one of the three.
                int hashCode = c.hashCode();
                if (hashCode != -1776922004) {
                    if (hashCode != -1295482945) {
                        if (hashCode == 147696667 && c.equals("hashCode")) {
                            areEqual = ((ArrayList) m.getParameters()).isEmpty();
                        } else {
                            areEqual = false;
                        }
                    } else {
                        if (c.equals("equals")) {
                            // Only the first parameter is examined. Any missing link leaves equals
                            // unmatched and the member kept: no parameters, a type other than
                            // FeedContent, a page state that is not a ClassRepository, or a null
                            // qualified name.
                            ParamDescriptor paramDescriptor = CollectionJoiner.first(m.getParameters());
                            FeedContent feedContent = null;
                            if (paramDescriptor != null) {
                                paramType = paramDescriptor.getType();
                            } else {
                                paramType = null;
                            }
                            if (paramType instanceof FeedContent) {
                                feedContent = (FeedContent) paramType;
                            }
                            if (feedContent == null) {
                                areEqual = false;
                            } else {
                                CombinedRepository pageState = feedContent.getPageState();
                                QualifiedName d;
                                if (pageState instanceof ClassRepository && (d = ((ClassRepository) pageState).getQualifiedName()) != null
                                        && Intrinsics.areEqual(d.raw.text, "java.lang.Object")) {
                                    areEqual = true;
                                } else {
                                    areEqual = false;
                                }
                            }
                        } else {
                            areEqual = false;
                        }
                    }
                } else {
                    if (c.equals("toString")) {
                        areEqual = ((ArrayList) m.getParameters()).isEmpty();
                    } else {
                        areEqual = false;
                    }
                }
            } else {
                areEqual = false;
            }
            // Example: an interface member toString() with no parameters sets areEqual true and is
            // rejected, while toString with one parameter leaves it false and is accepted.
            if (!areEqual) {
                z = true;
                return Boolean.valueOf(z);
            }
        }
        z = false;
        return Boolean.valueOf(z);
    }
}
