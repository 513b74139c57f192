/*
 * Static helpers that share no state. An int max-heap is kept in a tt5, with insertIntoHeap
 * sifting up and popFromHeap sifting down on the same parent/child index layout. 4x4 float
 * matrices are held as 16-element column-major arrays and used to map packed 2D points and
 * rectangles. The rest convert Kotlin durations, store and find a SavedStateRegistryOwner through
 * view tags, and recursively convert network event property DTOs into storage objects, where one
 * unconvertible entry fails the whole tree.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;

import androidx.savedstate.SavedStateRegistryOwner;

import com.elrefen.medallia.data.network.ArrayPropertyDto;
import com.elrefen.medallia.data.network.DoublePropertyDto;
import com.elrefen.medallia.data.network.EventPropertyDto;
import com.elrefen.medallia.data.network.IntPropertyDto;
import com.elrefen.medallia.data.network.ObjectPropertyDto;
import com.elrefen.medallia.data.network.PropertyValueDto;
import com.elrefen.medallia.data.network.StringPropertyDto;
import com.elrefen.medallia.data.storage.ArrayPropertyDo;
import com.elrefen.medallia.data.storage.EventPropertyDo;
import com.elrefen.medallia.data.storage.ObjectPropertyDo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.time.DurationUnit;

public class Utils2 {

    public static q51 createInitializedState() {
        q51 atomicReference = new q51<>(true);
        atomicReference.V(null);
        return atomicReference;
    }

    // Adds the value to the max-heap unless it equals the first or last stored value.
    public static final void insertIntoHeap(tt5 intHeap, int value) {
        // Only index 0 and the last index are compared, so a duplicate stored elsewhere is still
        // added, which is why popFromHeap drains every copy of the top. Example: with [9, 4, 7],
        // inserting 4 adds a second 4.
        if (intHeap.b != 0 && (intHeap.c(0) == value || intHeap.c(intHeap.b - 1) == value)) {
            return;
        }
        int index = intHeap.b;
        intHeap.a(value);
        int parent;
        for (; index > 0; index = parent) {
            // The parent of slot i is ((i + 1) >>> 1) - 1, so slots 1 and 2 map to 0 and slots 3
            // and 4 map to 1. Parents smaller than the value move down into the hole, and the
            // value is written once at the end. Example: inserting 12 into [9, 4] moves 9 to slot
            // 2, then writes 12 at slot 0, giving [12, 4, 9].
            parent = (index + 1 >>> 1) - 1;
            int parentValue = intHeap.c(parent);
            if (value <= parentValue) {
                break;
            }
            intHeap.f(index, parentValue);
        }
        intHeap.f(index, value);
    }

    /**
     * Ones at indices 0, 5, 10 and 15; setIdentityMatrix writes the same values into an existing
     * array.
     */
    public static float[] identityMatrix() {
        return new float[]{1.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f};
    }

    public static final long convertDuration(long value, DurationUnit sourceUnit, DurationUnit targetUnit) {
        Intrinsics.checkNotNullParameter(sourceUnit, "sourceUnit");
        Intrinsics.checkNotNullParameter(targetUnit, "targetUnit");
        // java.util.concurrent.TimeUnit.convert truncates toward zero and clamps overflow to
        // Long.MIN_VALUE or Long.MAX_VALUE. For example, 1500 milliseconds to seconds gives 1.
        return targetUnit.getTimeUnit$kotlin_stdlib().convert(value, sourceUnit.getTimeUnit$kotlin_stdlib());
    }

    public static final SavedStateRegistryOwner findSavedStateRegistryOwner(View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // Starting with this view and moving to each parent, returns the first tag under the key
        // setSavedStateRegistryOwner writes that is a SavedStateRegistryOwner. A tag of another
        // type is skipped, and a null or non-View parent ends the climb with null.
        while (view != null) {
            Object tag = view.getTag(f57.view_tree_saved_state_registry_owner);
            SavedStateRegistryOwner savedStateRegistryOwner = tag instanceof SavedStateRegistryOwner ? (SavedStateRegistryOwner) tag : null;
            if (savedStateRegistryOwner != null) {
                return savedStateRegistryOwner;
            }
            ViewParent parent = dk4.e(view);
            view = parent instanceof View ? (View) parent : null;
        }
        return null;
    }

    // Maps a packed (x, y) point through the matrix with perspective division; a non-finite divisor yields 0.
    public static final long transformPoint(float[] matrix, long point) {
        // A matrix shorter than 16 entries counts as no transform.
        if (matrix.length < 16) {
            return point;
        }
        // z is taken as 0, so only these indices are read: 0, 4 and 12 for x; 1, 5 and 13 for y;
        // 3, 7 and 15 for w. This is the column-major layout whose translation column
        // translateMatrix writes.
        float m00 = matrix[0];
        float m01 = matrix[1];
        float m03 = matrix[3];
        float m10 = matrix[4];
        float m11 = matrix[5];
        float m13 = matrix[7];
        float m30 = matrix[12];
        float m31 = matrix[13];
        float m33 = matrix[15];
        // x sits in the upper 32 bits as float bits and y in the lower 32; the result uses the
        // same packing.
        float x = Float.intBitsToFloat((int) (point >> 32));
        float y = Float.intBitsToFloat((int) (point & 4294967295L));
        // A zero divisor, e.g. when w sums to 0, makes inverseW infinite, and the test below
        // resets it. Example: under the identity, (2, 3) stays (2, 3); with index 12 set to 5 it
        // becomes (7, 3).
        float inverseW = 1 / (((m13 * y) + (m03 * x)) + m33);
        if ((Float.floatToRawIntBits(inverseW) & 0x7fffffff) >= 2139095040) {
            inverseW = 0.0f;
        }
        // y's bits are masked to the low word so sign extension from the int cast cannot overwrite
        // x in the upper half.
        return (((long) Float.floatToRawIntBits((((m01 * x) + (m11 * y)) + m31) * inverseW)) & 4294967295L) | (((long) Float.floatToRawIntBits((((m10 * y) + (m00 * x)) + m30) * inverseW)) << 32);
    }

    // Maps the four corners of the rectangle and replaces it with their bounding box.
    public static final void transformRect(float[] matrix, ru5 rect) {
        if (matrix.length < 16) {
            return;
        }
        float m00 = matrix[0];
        float m01 = matrix[1];
        float m03 = matrix[3];
        float m10 = matrix[4];
        float m11 = matrix[5];
        float m13 = matrix[7];
        float m30 = matrix[12];
        float m31 = matrix[13];
        float m33 = matrix[15];
        float left = rect.a;
        float top = rect.b;
        float right = rect.c;
        float bottom = rect.d;
        float m03Left = m03 * left;
        float m13Top = m13 * top;
        // Each corner gets its own perspective divisor, reset to 0 when non-finite as in
        // transformPoint. Products such as m03Left and m13Top are reused by the two corners that
        // share that edge.
        float topLeftW = 1.0f / (m03Left + m13Top + m33);
        float bottomRightW = 0.0f;
        if ((Float.floatToRawIntBits(topLeftW) & 0x7fffffff) >= 2139095040) {
            topLeftW = 0.0f;
        }
        float m00Left = m00 * left;
        float m10Top = m10 * top;
        float topLeftX = (m00Left + m10Top + m30) * topLeftW;
        float m01Left = left * m01;
        float m11Top = top * m11;
        float topLeftY = (m01Left + m11Top + m31) * topLeftW;
        float m13Bottom = m13 * bottom;
        float bottomLeftW = 1.0f / (m03Left + m13Bottom + m33);
        if ((Float.floatToRawIntBits(bottomLeftW) & 0x7fffffff) >= 2139095040) {
            bottomLeftW = 0.0f;
        }
        float m10Bottom = m10 * bottom;
        float bottomLeftX = (m00Left + m10Bottom + m30) * bottomLeftW;
        float m11Bottom = m11 * bottom;
        float bottomLeftY = (m01Left + m11Bottom + m31) * bottomLeftW;
        float m03Right = m03 * right;
        float topRightW = 1.0f / (m13Top + m03Right + m33);
        if ((Float.floatToRawIntBits(topRightW) & 0x7fffffff) >= 2139095040) {
            topRightW = 0.0f;
        }
        float m00Right = m00 * right;
        float topRightX = (m00Right + m10Top + m30) * topRightW;
        float m01Right = right * m01;
        float topRightY = (m11Top + m01Right + m31) * topRightW;
        float inverseW = 1.0f / (m03Right + m13Bottom + m33);
        if ((Float.floatToRawIntBits(inverseW) & 0x7fffffff) < 2139095040) {
            bottomRightW = inverseW;
        }
        float bottomRightX = (m00Right + m10Bottom + m30) * bottomRightW;
        float bottomRightY = (m01Right + m11Bottom + m31) * bottomRightW;
        // Taking min and max over all four corners keeps the box ordered under mirroring or
        // rotation. With index 0 set to -1, x values 1 and 3 map to -1 and -3, so the first field
        // gets -3 and the third gets -1.
        rect.a = Math.min(topLeftX, Math.min(bottomLeftX, Math.min(topRightX, bottomRightX)));
        rect.b = Math.min(topLeftY, Math.min(bottomLeftY, Math.min(topRightY, bottomRightY)));
        rect.c = Math.max(topLeftX, Math.max(bottomLeftX, Math.max(topRightX, bottomRightX)));
        rect.d = Math.max(topLeftY, Math.max(bottomLeftY, Math.max(topRightY, bottomRightY)));
    }

    public static final void setIdentityMatrix(float[] matrix) {
        if (matrix.length >= 16) {
            matrix[0] = 1.0f;
            matrix[1] = 0.0f;
            matrix[2] = 0.0f;
            matrix[3] = 0.0f;
            matrix[4] = 0.0f;
            matrix[5] = 1.0f;
            matrix[6] = 0.0f;
            matrix[7] = 0.0f;
            matrix[8] = 0.0f;
            matrix[9] = 0.0f;
            matrix[10] = 1.0f;
            matrix[11] = 0.0f;
            matrix[12] = 0.0f;
            matrix[13] = 0.0f;
            matrix[14] = 0.0f;
            matrix[15] = 1.0f;
        }
    }

    public static final void setSavedStateRegistryOwner(View view, SavedStateRegistryOwner savedStateRegistryOwner) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // Writes the tag that findSavedStateRegistryOwner reads; storing null makes that lookup
        // pass over this view and keep climbing.
        view.setTag(f57.view_tree_saved_state_registry_owner, savedStateRegistryOwner);
    }

    // Removes every occurrence of the top value from the max-heap and returns it.
    public static final int popFromHeap(tt5 intHeap) {
        // The root is read once and returned. The outer loop keeps popping while the root still
        // equals it, removing every copy insertIntoHeap let in. Example: from [5, 5, 3] both 5s
        // go, 5 is returned and [3] remains.
        int size = intHeap.b;
        int top = intHeap.c(0);
        while (intHeap.b != 0 && intHeap.c(0) == top) {
            int lastIndex = intHeap.b;
            if (lastIndex == 0) {
                md.h("IntList is empty.");
                throw null;
            }
            int[] content = intHeap.a;
            lastIndex--;
            // The last element moves into the root and the storage shrinks by one, then that
            // element sifts down.
            intHeap.f(0, content[lastIndex]);
            intHeap.e(intHeap.b - 1);
            int newSize = intHeap.b;
            int half = newSize >>> 1;
            int index = 0;
            // Only slots below half the new size have a child, so the loop stops at leaves.
            // Children of i are 2i + 1 and 2i + 2; the larger child swaps up when it exceeds the
            // value, and the left one wins a tie. Example: [3, 5, 4] becomes [5, 3, 4].
            while (index < half) {
                int value = intHeap.c(index);
                int rightChild = (index + 1) * 2;
                int leftChild = rightChild - 1;
                int leftValue = intHeap.c(leftChild);
                if (rightChild < newSize) {
                    int rightValue = intHeap.c(rightChild);
                    if (rightValue > leftValue) {
                        if (rightValue > value) {
                            intHeap.f(index, rightValue);
                            intHeap.f(rightChild, value);
                            index = rightChild;
                            continue;
                        }
                        break;
                    }
                }
                if (leftValue <= value) {
                    break;
                }
                intHeap.f(index, leftValue);
                intHeap.f(leftChild, value);
                index = leftChild;
            }
        }
        return top;
    }

    // Returns null as soon as any property cannot be converted.
    public static final ArrayList toEventProperties(List list) {
        // Entries convert in order, recursing into object and array values. An empty list gives an
        // empty result, and an unknown entry anywhere in the tree makes the outermost call return
        // null.
        ArrayList arrayList = new ArrayList();
        boolean failed = false;
        Iterator it = list.iterator();
        while (it.hasNext() && !failed) {
            EventPropertyDo eventPropertyDo = null;
            EventPropertyDto eventPropertyDto = (EventPropertyDto) it.next();
            if (eventPropertyDto instanceof UnknownEventProperty2) {
                eventPropertyDo = null;
            } else if (eventPropertyDto instanceof IntPropertyDto) {
                // The scalar kinds differ only in the factory; a factory returning null also fails
                // the list.
                eventPropertyDo = createEventProperty((EventProperty) eventPropertyDto, IntEventPropertyFactory.INSTANCE);
            } else if (eventPropertyDto instanceof DoublePropertyDto) {
                eventPropertyDo = createEventProperty((EventProperty) eventPropertyDto, DoubleEventPropertyFactory.INSTANCE);
            } else if (eventPropertyDto instanceof StringPropertyDto) {
                eventPropertyDo = createEventProperty((EventProperty) eventPropertyDto, StringEventPropertyFactory.INSTANCE);
            } else if (eventPropertyDto instanceof ObjectPropertyDto) {
                PropertyValueDto propertyValueDto = ((ObjectPropertyDto) eventPropertyDto).getValue();
                boolean ignore = ((ObjectPropertyDto) eventPropertyDto).getIgnore();
                String name = ((ObjectPropertyDto) eventPropertyDto).getName();
                // A missing value or inner list keeps the object with a null child list. A nested
                // list that fails leaves the result null, which fails this level too.
                List values = propertyValueDto != null ? (List) propertyValueDto.getValue() : null;
                if (values != null) {
                    ArrayList eventProperties = toEventProperties((List) propertyValueDto.getValue());
                    if (eventProperties != null) {
                        eventPropertyDo = new ObjectPropertyDo(name, eventProperties, ignore);
                    }
                } else {
                    eventPropertyDo = new ObjectPropertyDo(name, null, ignore);
                }
            } else if (!(eventPropertyDto instanceof ArrayPropertyDto)) {
                // Any unhandled DTO type throws instead of failing softly with null.
                throw new b16();
            } else {
                PropertyValueDto arrayValueDto = ((ArrayPropertyDto) eventPropertyDto).getValue();
                boolean arrayIgnore = ((ArrayPropertyDto) eventPropertyDto).getIgnore();
                String arrayName = ((ArrayPropertyDto) eventPropertyDto).getName();
                List arrayValues = arrayValueDto != null ? (List) arrayValueDto.getValue() : null;
                // Each array item is itself a property list converted recursively, and the first
                // failing item stops the scan and fails the array. A missing value keeps the array
                // with a null item list.
                if (arrayValues != null) {
                    ArrayList items = new ArrayList();
                    Iterator itemIterator = ((List) arrayValueDto.getValue()).iterator();
                    boolean itemFailed = false;
                    while (itemIterator.hasNext() && !itemFailed) {
                        ArrayList itemProperties = toEventProperties((List) itemIterator.next());
                        if (itemProperties != null) {
                            items.add(itemProperties);
                        } else {
                            itemFailed = true;
                        }
                    }
                    if (!itemFailed) {
                        eventPropertyDo = new ArrayPropertyDo(arrayName, items, arrayIgnore);
                    } else {
                        eventPropertyDo = null;
                    }
                } else {
                    eventPropertyDo = new ArrayPropertyDo(arrayName, null, arrayIgnore);
                }
            }
            if (eventPropertyDo != null) {
                arrayList.add(eventPropertyDo);
            } else {
                // Setting failed ends the loop, and the entries already collected are discarded by
                // returning null.
                failed = true;
            }
        }
        if (!failed) {
            return arrayList;
        }
        return null;
    }

    public static final EventPropertyDo createEventProperty(EventProperty eventProperty, ContentLambda3 eventPropertyFactory) {
        String valueText = eventProperty.getValueText();
        PropertyValueDto propertyValue = eventProperty.getPropertyValue();
        // The factory gets the value text, the inner value (or null when there is no property
        // value) and the supported flag; its result is cast to the stored type.
        return (EventPropertyDo) eventPropertyFactory.invoke(valueText, propertyValue != null ? propertyValue.getValue() : null, eventProperty.isSupported());
    }

    public static String ellipsizeModeName(int i) {
        // Codes 1 to 5 have names; any other int gives Invalid.
        return i == 1 ? "Clip" : i == 2 ? "Ellipsis" : i == 5 ? "MiddleEllipsis" : i == 3 ? "Visible" : i == 4 ? "StartEllipsis" : "Invalid";
    }

    public static void translateMatrix(float[] matrix, float x, float y) {
        if (matrix.length >= 16) {
            // Post-multiplies by a translation of (x, y, 0): the fourth column becomes the matrix
            // applied to (x, y, 0, 1), and the third column adds nothing since z is 0. Example: on
            // the identity, (3, 4) sets index 12 to 3 and index 13 to 4, leaving index 14 at 0 and
            // index 15 at 1.
            float translatedX = matrix[8] * 0.0f + (matrix[4] * y + matrix[0] * x) + matrix[12];
            float translatedY = matrix[9] * 0.0f + (matrix[5] * y + matrix[1] * x) + matrix[13];
            float translatedZ = matrix[10] * 0.0f + (matrix[6] * y + matrix[2] * x) + matrix[14];
            float translatedW = matrix[11] * 0.0f + (matrix[7] * y + matrix[3] * x) + matrix[15];
            matrix[12] = translatedX;
            matrix[13] = translatedY;
            matrix[14] = translatedZ;
            matrix[15] = translatedW;
        }
    }
}
