/*
 * Immutable description of a vector image: a name, default and viewport sizes, a root VectorGroup
 * tree, a tint colour, a tint blend mode and a mirroring flag, plus a numeric id taken from a
 * shared counter. ImageVector.Builder assembles the tree from a stack of GroupParams whose bottom
 * entry is the root group. addPath appends a path node to the group that ListIndexing.fromEnd(1,
 * ...) selects from that stack. build folds every group still open into the stack below it, wraps
 * the root in a VectorGroup and creates the ImageVector. A Builder is single use: once build has
 * returned, any further build or addPath call goes to IllegalStateChecks.throwIllegalState.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ImageVector {
    /**
     * Assigned from idCounter in the constructor, so each instance gets the next counter value. It
     * plays no part in equals or hashCode, so two vectors with different ids can still be equal.
     */
    public final int id;

    public final String name;
    public final float defaultWidth;
    public final float defaultHeight;
    public final float viewportWidth;
    public final float viewportHeight;
    public final VectorGroup root;
    public final long tintColor;
    public final int tintBlendMode;
    public final boolean autoMirror;

    /**
     * Read and incremented only inside the constructor, under LOCK.
     */
    public static int idCounter = 0;
    /**
     * A single lock object that guards idCounter, so two constructions running at once cannot take
     * the same id.
     */
    public static final BuilderLock LOCK = new BuilderLock();

    public ImageVector(String str, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight, VectorGroup root, long tintColor, int tintBlendMode, boolean autoMirror) {
        synchronized (LOCK) {
            this.id = idCounter++;
        }

        this.name = str;
        this.defaultWidth = defaultWidth;
        this.defaultHeight = defaultHeight;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
        this.root = root;
        this.tintColor = tintColor;
        this.tintBlendMode = tintBlendMode;
        this.autoMirror = autoMirror;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ImageVector)) return false;

        ImageVector other = (ImageVector) obj;

        // Every field except id must match. Default sizes are compared through Dimensions.isSame,
        // viewport sizes with float ==, the tint through ColorValue.equalsValue and the root group
        // by its own equals.
        return RuntimeChecks.areEqual(this.name, other.name)
                && Dimensions.isSame(this.defaultWidth, other.defaultWidth)
                && Dimensions.isSame(this.defaultHeight, other.defaultHeight)
                && this.viewportWidth == other.viewportWidth
                && this.viewportHeight == other.viewportHeight
                && this.root.equals(other.root)
                && ColorValue.equalsValue(this.tintColor, other.tintColor)
                && this.tintBlendMode == other.tintBlendMode
                && this.autoMirror == other.autoMirror;
    }

    @Override
    public final int hashCode() {
        // Folds every field except id into the hash, in the same order as equals, with a factor of
        // 31 between steps. A null name throws NullPointerException here.
        int result = this.name.hashCode() * 31;
        result = FloatHashing.combine(this.defaultWidth, result, 31);
        result = FloatHashing.combine(this.defaultHeight, result, 31);
        result = FloatHashing.combine(this.viewportWidth, result, 31);
        result = FloatHashing.combine(this.viewportHeight, result, 31);
        result = (this.root.hashCode() + result) * 31;
        int colorInt = ColorValue.CLASS_INIT;
        result = LongHashing.combine(this.tintColor, result, 31);
        result = IntHashing.combine(this.tintBlendMode, result, 31);
        return Boolean.hashCode(this.autoMirror) + result;
    }

    /**
     * Empty class whose one instance, LOCK, serves only as the monitor for idCounter.
     */
    public static final class BuilderLock {
    }

    /**
     * Single-use builder. groupStack holds the groups that are still open, and rootGroup stays at
     * index 0 because build never pops the last entry.
     */
    public static final class Builder {

        public final String name;
        /**
         * Set by a successful build. Once true, build and addPath both reach throwIllegalState.
         */
        public boolean consumed;
        public final float defaultWidth;
        public final float defaultHeight;
        public final float viewportWidth;
        public final float viewportHeight;
        public final long tintColor;
        public final int tintBlendMode;
        public final boolean autoMirror;
        public final GroupParams rootGroup;
        public final ArrayList<GroupParams> groupStack;

        /**
         * The int argument is a bitmask of omitted arguments. Bit 1 replaces the name with an
         * empty string, bit 32 replaces the tint with ColorValue.UNSPECIFIED and bit 64 sets the
         * blend mode to 5; other bits have no effect here. For example, i = 33 keeps every size
         * but uses an empty name and an unspecified tint.
         */
        public Builder(String str, float width, float height, float viewportWidth, float viewportHeight, long tintColor, int tintBlendMode, boolean autoMirror, int i) {
            tintColor = (i & 32) != 0 ? ColorValue.UNSPECIFIED : tintColor;
            str = (i & 1) != 0 ? "" : str;
            tintBlendMode = (i & 64) != 0 ? 5 : tintBlendMode;

            this.name = str;
            this.defaultWidth = width;
            this.defaultHeight = height;
            this.viewportWidth = viewportWidth;
            this.viewportHeight = viewportHeight;
            this.tintColor = tintColor;
            this.tintBlendMode = tintBlendMode;
            this.autoMirror = autoMirror;

            this.groupStack = new ArrayList<>();
            // Mask 1023 sets every bit from 1 to 512, so each GroupParams argument takes its
            // default: an empty name, zero rotation, pivots and translations, unit scales and an
            // empty clip path.
            GroupParams root = new GroupParams(null, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, null, 1023);
            this.rootGroup = root;
            // The root is pushed first, so addPath has a group to append to even before any nested
            // group is opened.
            this.groupStack.add(root);
        }

        public final ImageVector build() {
            if (this.consumed) {
                IllegalStateChecks.throwIllegalState("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
            }
            // Closes every group above the root, starting from the top of the stack. Each popped
            // GroupParams becomes a VectorGroup added to the children of the group that
            // ListIndexing.fromEnd(1, ...) selects from what remains. With root, A and B on the
            // stack, the loop runs twice and leaves only root.
            while (this.groupStack.size() > 1) {
                if (this.consumed) {
                    IllegalStateChecks.throwIllegalState("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
                }
                GroupParams parent = groupStack.remove(groupStack.size() - 1);
                GroupParams parentOfParent = (GroupParams) ListIndexing.fromEnd(1, groupStack);
                parentOfParent.children.add(new VectorGroup(
                        parent.name,
                        parent.rotation,
                        parent.pivotX,
                        parent.pivotY,
                        parent.scaleX,
                        parent.scaleY,
                        parent.translationX,
                        parent.translationY,
                        parent.clipPathData,
                        parent.children
                ));
            }
            // Reads the root from the rootGroup field. This is the same object as the one entry
            // the loop leaves on the stack, so it already holds every folded child.
            GroupParams root = this.rootGroup;
            String str = root.name;
            float rotation = root.rotation;
            float pivotX = root.pivotX;
            float pivotY = root.pivotY;
            float scaleX = root.scaleX;
            float scaleY = root.scaleY;
            float translationX = root.translationX;
            float translationY = root.translationY;
            VectorGroup group = new VectorGroup(
                    str,
                    rotation,
                    pivotX,
                    pivotY,
                    scaleX,
                    scaleY,
                    translationX,
                    translationY,
                    root.clipPathData,
                    root.children
            );
            int blendMode = this.tintBlendMode;
            boolean mirror = this.autoMirror;
            ImageVector imageVector = new ImageVector(
                    this.name,
                    this.defaultWidth,
                    this.defaultHeight,
                    this.viewportWidth,
                    this.viewportHeight,
                    group,
                    this.tintColor,
                    blendMode,
                    mirror
            );
            // consumed is set only after the ImageVector exists, so only a build that returns
            // normally locks the builder.
            this.consumed = true;
            return imageVector;
        }

        /**
         * Appends a TextDocument built from the given path nodes and fill brush to the group that
         * ListIndexing.fromEnd(1, groupStack) selects. Every other argument of the TextDocument is
         * fixed, and the name is empty.
         */
        public static void addPath(Builder builder, ArrayList nodes, FillBrush solidColorBrush) {
            if (builder.consumed) {
                IllegalStateChecks.throwIllegalState("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
            }
            ((GroupParams) ListIndexing.fromEnd(1, builder.groupStack)).children.add(new TextDocument("", nodes, 0, solidColorBrush, 1.0f, null, 1.0f, 1.0f, 0, 2, 1.0f, 0.0f, 1.0f, 0.0f));
        }

        /**
         * Holds one open group's transform, clip path and growing children list until build turns
         * it into a VectorGroup.
         */
        public static final class GroupParams {
            public final String name;
            public final float rotation;
            public final float pivotX;
            public final float pivotY;
            public final float scaleX;
            public final float scaleY;
            public final float translationX;
            public final float translationY;
            public final List<? extends PathCommand> clipPathData;
            public final ArrayList children;

            /**
             * The int is a mask of omitted arguments, one bit per parameter in order: 1 name, 2
             * rotation, 4 and 8 pivots, 16 and 32 scales, 64 and 128 translations, 256 clip path.
             * A set bit selects the default: an empty name, 0 for rotation, pivots and
             * translations, 1 for both scales, and EmptyItemList.INSTANCE for the clip path.
             */
            public GroupParams(String str, float rotation, float pivotX, float pivotY, float scaleX, float scaleY, float translationX, float translationY, List list, int i) {
                String name = (i & 1) != 0 ? "" : str;
                float rotationX = (i & 2) != 0 ? 0.0f : rotation;
                float pivotXCenter = (i & 4) != 0 ? 0.0f : pivotX;
                float pivotYCenter = (i & 8) != 0 ? 0.0f : pivotY;
                float scaleXValue = (i & 16) != 0 ? 1.0f : scaleX;
                float scaleYValue = (i & 32) != 0 ? 1.0f : scaleY;
                float translationXValue = (i & 64) != 0 ? 0.0f : translationX;
                float translationYValue = (i & 128) != 0 ? 0.0f : translationY;
                List clipPath;
                if ((i & 256) != 0) {
                    int vectorInit = VectorDefaults.CLASS_INIT;
                    clipPath = EmptyItemList.INSTANCE;
                } else {
                    clipPath = list;
                }

                this.name = name;
                this.rotation = rotationX;
                this.pivotX = pivotXCenter;
                this.pivotY = pivotYCenter;
                this.scaleX = scaleXValue;
                this.scaleY = scaleYValue;
                this.translationX = translationXValue;
                this.translationY = translationYValue;
                this.clipPathData = clipPath;
                // Children always start as a new empty list, whatever the mask says.
                this.children = new ArrayList();
            }

            /**
             * Same as passing mask 1023, so every field takes its default.
             */
            public GroupParams() {
                this(null, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, null, 1023);
            }
        }

    }
}
