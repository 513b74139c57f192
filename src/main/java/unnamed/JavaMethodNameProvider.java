/*
 * Declares how a Java method descriptor is named and hidden. The nested helper returns null for a
 * hidden descriptor and otherwise the provider's fallback name, without calling getRenderedName.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.load.java.descriptors.JavaMethodDescriptor;

public interface JavaMethodNameProvider {
    String getFallbackName();

    String getRenderedName(JavaMethodDescriptor javaMethodDescriptor);

    boolean isHidden(JavaMethodDescriptor javaMethodDescriptor);

    final class ErasedNameHelper {
        public static String resolveName(JavaMethodNameProvider javaMethodNameProvider, JavaMethodDescriptor javaMethodDescriptor) {
            if (javaMethodNameProvider.isHidden(javaMethodDescriptor)) {
                return null;
            }
            return javaMethodNameProvider.getFallbackName();
        }
    }
}
