/*
 * Protobuf-lite message metadata that keeps the default instance, the encoded info string and the
 * object table. At construction it decodes a flags integer from the string's leading characters.
 * getSyntax and isMessageSetWireFormat read bits of those flags.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.GeneratedMessageLite;
import androidx.datastore.preferences.protobuf.ProtoSyntax;

public final class RawMessageInfo implements ProtoMessageInfo {
    public final ProtoMessage defaultInstance;
    public final String info;
    public final Object[] objects;
    public final int flags;

    public RawMessageInfo(GeneratedMessageLite generatedMessageLite, String str, Object[] objArr) {
        this.defaultInstance = generatedMessageLite;
        this.info = str;
        this.objects = objArr;
        // A char below 0xD800 ends the number, while a char at or above it carries 13 payload
        // bits, lowest group first. For example, chars 0xE001 then 0x0002 give (2 << 13) | 1 =
        // 16385.
        char charAt = str.charAt(0);
        if (charAt < '\ud800') {
            this.flags = charAt;
            return;
        }
        int i;
        int i2 = charAt & 8191;
        int i3 = 13;
        int i4 = 1;
        char charAt2;
        while (true) {
            i = i4 + 1;
            charAt2 = str.charAt(i4);
            if (charAt2 < '\ud800') {
                break;
            }
            i2 |= (charAt2 & 8191) << i3;
            i3 += 13;
            i4 = i;
        }
        this.flags = (charAt2 << i3) | i2;
    }

    public final boolean isMessageSetWireFormat() {
        return (this.flags & 2) == 2;
    }

    public final ProtoMessage getDefaultInstance() {
        return this.defaultInstance;
    }

    public final ProtoSyntax getSyntax() {
        // The 1 bit selects PROTO2, otherwise the 4 bit selects EDITIONS, otherwise the result is
        // PROTO3. Flags value 5 gives PROTO2 because the 1 bit is checked first.
        if ((this.flags & 1) != 0) {
            return ProtoSyntax.PROTO2;
        }
        if ((this.flags & 4) == 4) {
            return ProtoSyntax.EDITIONS;
        }
        return ProtoSyntax.PROTO3;
    }
}
