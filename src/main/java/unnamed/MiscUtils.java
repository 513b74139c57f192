/*
 * Static helpers: a bounded character-to-byte table lookup, finding or wrapping Java annotations
 * as ReflectAnnotation objects, and playing a list of animators together inside an AnimatorSet.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class MiscUtils {
    public static final MiscUtils INSTANCE = new MiscUtils();

    public static final byte charToByte(char c) {
        // Characters at or above '~' give 0 instead of indexing the table.
        return (byte) (c < '~' ? CharByteTable.table[c] : 0);
    }

    public static final ReflectAnnotation findAnnotation(Annotation[] annotations, QualifiedName fqName) {
        Annotation annotation;
        Intrinsics.checkNotNullParameter(annotations, "<this>");
        Intrinsics.checkNotNullParameter(fqName, "fqName");
        int i = 0;
        int length = annotations.length;
        while (true) {
            if (i >= length) {
                annotation = null;
                break;
            }
            annotation = annotations[i];
            // Compares the qualified name derived from the annotation class's class id with
            // fqName; the first matching annotation in array order wins.
            if (Intrinsics.areEqual(ClassIdResolver.classIdOf(InterpolationUtils.javaClass(InterpolationUtils.annotationClass(annotation))).toQualifiedName(), fqName)) {
                break;
            }
            i++;
        }
        if (annotation != null) {
            return new ReflectAnnotation(annotation);
        }
        // Null when nothing matches, including for an empty array.
        return null;
    }

    public static final ArrayList wrapAnnotations(Annotation[] annotations) {
        Intrinsics.checkNotNullParameter(annotations, "<this>");
        // One wrapper per annotation, in array order.
        ArrayList wrapped = new ArrayList(annotations.length);
        for (Annotation it : annotations) {
            wrapped.add(new ReflectAnnotation(it));
        }
        return wrapped;
    }

    public static void playAllTogether(AnimatorSet animatorSet, ArrayList animators) {
        int count = animators.size();
        long maxDuration = 0;
        for (int i = 0; i < count; i++) {
            Animator animator = (Animator) animators.get(i);
            // A child's end time is its start delay plus its duration. For example, delay 100 and
            // duration 300 end at 400 ms, and maxDuration keeps the largest such value.
            long duration = animator.getStartDelay() + animator.getDuration();
            maxDuration = Math.max(maxDuration, duration);
        }
        // Placeholder animator that keeps the set running for the longest child
        Animator spacer = ValueAnimator.ofInt(0, 0);
        spacer.setDuration(maxDuration);
        // The spacer is inserted at the front of the caller's own list, which therefore grows by
        // one.
        animators.add(0, spacer);
        animatorSet.playTogether(animators);
    }
}
