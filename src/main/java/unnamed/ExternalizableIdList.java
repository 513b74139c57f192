/*
 * Externalizable record of an optional name, two integer id lists and an optional label. The
 * stream order is fixed: a name presence flag and the name, the ids count and values, the extraIds
 * count and values, then a label presence flag and the label. readExternal must mirror
 * writeExternal field for field, so any change to one needs the same change in the other.
 */
package unnamed;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.ArrayList;

public final class ExternalizableIdList implements Externalizable {
    public boolean hasLabel;
    public boolean hasName;
    public String name = "";
    public final ArrayList ids = new ArrayList();
    public final ArrayList extraIds = new ArrayList();
    public String label = "";

    @Override
    public final void readExternal(ObjectInput objectInput) throws IOException {
        // Read values are appended to the existing lists, so reading into an instance that already
        // holds ids keeps the old entries too.
        if (objectInput.readBoolean()) {
            String readName = objectInput.readUTF();
            this.hasName = true;
            this.name = readName;
        }
        // A count of zero or less reads no elements; a stream that ends early makes readInt throw
        // EOFException.
        int i = objectInput.readInt();
        for (int i2 = 0; i2 < i; i2++) {
            this.ids.add(Integer.valueOf(objectInput.readInt()));
        }
        int i3 = objectInput.readInt();
        for (int i4 = 0; i4 < i3; i4++) {
            this.extraIds.add(Integer.valueOf(objectInput.readInt()));
        }
        if (objectInput.readBoolean()) {
            String readLabel = objectInput.readUTF();
            this.hasLabel = true;
            this.label = readLabel;
        }
    }

    @Override
    public final void writeExternal(ObjectOutput objectOutput) throws IOException {
        objectOutput.writeBoolean(this.hasName);
        // The name is written only when hasName is set, so a name assigned without setting the
        // flag is lost on a round trip.
        if (this.hasName) {
            objectOutput.writeUTF(this.name);
        }
        ArrayList arrayList = this.ids;
        int size = arrayList.size();
        // Example: ids [3, 7] write count 2, then 3, then 7.
        objectOutput.writeInt(size);
        for (int i = 0; i < size; i++) {
            objectOutput.writeInt(((Integer) arrayList.get(i)).intValue());
        }
        ArrayList arrayList2 = this.extraIds;
        int size2 = arrayList2.size();
        objectOutput.writeInt(size2);
        for (int i2 = 0; i2 < size2; i2++) {
            objectOutput.writeInt(((Integer) arrayList2.get(i2)).intValue());
        }
        objectOutput.writeBoolean(this.hasLabel);
        if (this.hasLabel) {
            objectOutput.writeUTF(this.label);
        }
    }
}
