/*
 * Serves one of two unrelated uses, chosen by the constructor, sharing three loosely typed fields.
 * The storage constructor makes a read-only property delegate that reads a typed preference from
 * key-value storage. The list constructor turns Lottie masks into parallel lists of shape and
 * opacity animations.
 */
package unnamed;
import kotlin.jvm.internal.PropertyReference;

import com.airbnb.lottie.model.content.Mask;

import java.util.ArrayList;
import java.util.List;

public final class MaskKeyframes implements ReadOnlyDelegate
{
    public final Object typeOrMasks;
    public final Object storageOrMaskAnimations;
    public final Object keyOrOpacityAnimations;

    public MaskKeyframes(final KeyValueStorage storage, final PreferenceKey key, final Class type) {
        this.storageOrMaskAnimations = storage;
        this.keyOrOpacityAnimations = key;
        this.typeOrMasks = type;
    }

    /**
     * Only an object built by the storage constructor can answer this, since the fields are cast
     * to storage, key and type.
     */
    @Override
    public Object getValue(final PropertyReference property, final Object o) {
        return ((KeyValueStorage)this.storageOrMaskAnimations).read((PreferenceKey)this.keyOrOpacityAnimations, (Class)this.typeOrMasks);
    }
    
    public MaskKeyframes(final List list) {
        this.typeOrMasks = list;
        this.storageOrMaskAnimations = new ArrayList(list.size());
        this.keyOrOpacityAnimations = new ArrayList(list.size());
        // Index i in both animation lists belongs to mask i, so the lists always match in length.
        for (int i = 0; i < list.size(); ++i) {
            ((ArrayList)this.storageOrMaskAnimations).add(new MaskShapeAnimation((List)((Mask)list.get(i)).maskPath.keyframes));
            ((ArrayList)this.keyOrOpacityAnimations).add(((Mask)list.get(i)).opacity.createAnimation());
        }
    }
}
