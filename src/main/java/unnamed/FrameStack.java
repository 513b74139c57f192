/*
 * Queue of frame entries whose int and object operands live in two shared flat arrays, each frame
 * owning a contiguous block sized by its slotCount and valueCount. push appends a frame and grows
 * the arrays to fit its block, StackWriter fills the newest frame's object block, and
 * executeFrames runs the frames in order with a FrameCursor moving across the blocks, then clears
 * everything. Blocks are laid out in push order, which the cursor offsets rely on.
 */
package unnamed;

public final class FrameStack extends AbstractEncoderDecoder {
    /**
     * Number of pushed frames; slotCount and valueCount total their int and object block sizes,
     * which is the used prefix of ints and objects.
     */
    public int size;
    public int slotCount;
    public int valueCount;
    public FrameEntry[] frames = new FrameEntry[16];
    public int[] ints = new int[16];
    public Object[] objects = new Object[16];

    public FrameStack() {
        super(0);
    }

    public final void clearStack() {
        this.size = 0;
        this.slotCount = 0;
        Object[] objects2 = this.objects;
        // Only the used object prefix is nulled so operands stop being reachable; int slots are
        // left as they are.
        CustomPropsStore.fill(0, this.valueCount, (Object) null, objects2);
        this.valueCount = 0;
    }

    public final void executeFrames(RenderTarget renderTarget, ExecutionContext ctx, FrameListener frameListener) {
        if (isNotEmpty()) {
            FrameCursor cursor = new FrameCursor();
            int index;
            int count;
            do {
                this.frames[cursor.index].execute(cursor, renderTarget, ctx, frameListener);
                // The index is read back from the cursor after execute, so the loop continues from
                // whatever index the cursor then holds, and offsets advance by the sizes of the
                // frame at that index.
                index = cursor.index;
                count = this.size;
                if (index >= count) {
                    break;
                }
                FrameEntry current = this.frames[index];
                cursor.offset += current.slotCount;
                cursor.objectOffset += current.valueCount;
                index++;
                cursor.index = index;
            } while (index < count);
        }
        clearStack();
    }

    public final boolean isEmpty() {
        return this.size == 0;
    }

    public final boolean isNotEmpty() {
        return !isEmpty();
    }

    public final void push(FrameEntry frame) {
        int oldSize = this.size;
        FrameEntry[] oldFrames = this.frames;
        if (oldSize == oldFrames.length) {
            // Capacity grows by min(old, 1024): 16 becomes 32, while 2048 becomes 3072.
            FrameEntry[] grownFrames = new FrameEntry[(oldSize > 1024 ? 1024 : oldSize) + oldSize];
            System.arraycopy(oldFrames, 0, grownFrames, 0, oldSize);
            this.frames = grownFrames;
        }
        int oldSlotCount = this.slotCount;
        int slotCount2 = frame.slotCount;
        int valueCount2 = frame.valueCount;
        int requiredSlots = oldSlotCount + slotCount2;
        int[] oldInts = this.ints;
        int intsLength = oldInts.length;
        if (requiredSlots > intsLength) {
            int newSize = (intsLength > 1024 ? 1024 : intsLength) + intsLength;
            // Growth is raised to the required size when one push needs more than the step: 16
            // slots with 10 used and a 40-slot frame grow to 50, not 32.
            int[] grownInts = new int[newSize >= requiredSlots ? newSize : requiredSlots];
            CustomPropsStore.copyInto(0, 0, oldInts, grownInts, intsLength);
            this.ints = grownInts;
        }
        int requiredValues = this.valueCount + valueCount2;
        Object[] oldObjects = this.objects;
        int objectsLength = oldObjects.length;
        if (requiredValues > objectsLength) {
            int newSize2 = (objectsLength <= 1024 ? objectsLength : 1024) + objectsLength;
            Object[] grownObjects = new Object[newSize2 >= requiredValues ? newSize2 : requiredValues];
            System.arraycopy(oldObjects, 0, grownObjects, 0, objectsLength);
            this.objects = grownObjects;
        }
        this.frames[this.size++] = frame;
        this.slotCount += frame.slotCount;
        this.valueCount += valueCount2;
    }

    public final class FrameCursor {
        public int index;
        public int offset;
        public int objectOffset;

        public final int readInt(int index2) {
            return FrameStack.this.ints[this.offset + index2];
        }

        public final <T> T readObject(int index2) {
            return (T) FrameStack.this.objects[this.objectOffset + index2];
        }
    }

    public static final class StackWriter {
        public static final <T> void setObject(FrameStack stack, int index, T value) {
            // The newest frame's block starts at valueCount minus that frame's valueCount; with
            // blocks of 2 and 3 values, index 1 writes objects[3]. At least one frame must have
            // been pushed.
            stack.objects[stack.valueCount - stack.frames[stack.size - 1].valueCount + index] = value;
        }

        public static final <T, U> void setTwoObjects(FrameStack stack, int index, T value, int index2, U value2) {
            int objectOffset = stack.valueCount - stack.frames[stack.size - 1].valueCount;
            Object[] objects = stack.objects;
            objects[index + objectOffset] = value;
            objects[objectOffset + index2] = value2;
        }

        public static final void setThreeObjects(FrameStack stack, Object value, Object value2, Object value3) {
            int objectOffset = stack.valueCount - stack.frames[stack.size - 1].valueCount;
            Object[] objects = stack.objects;
            objects[objectOffset] = value;
            objects[objectOffset + 1] = value2;
            objects[objectOffset + 2] = value3;
        }
    }
}
