/*
 * Receives change notifications for the fields of a record identified by ClassSignatureInfo, each
 * field keyed by an int index, and can flush a record or report whether one is pending.
 */
package unnamed;

public interface RecordSink {
    void flushRecord(ClassSignatureInfo classSignature);

    void onIntChanged(int i, int i2, ClassSignatureInfo classSignature);

    void onLongChanged(ClassSignatureInfo classSignature, int i, long j);

    void onStringChanged(ClassSignatureInfo classSignature, int i, String str);

    boolean isRecordPending(ClassSignatureInfo classSignature);

    <T> void onObjectAdded(ClassSignatureInfo classSignature, int i, Serializer serializer, T t);

    <T> void onObjectChanged(ClassSignatureInfo classSignature, int i, Serializer serializer, T t);
}
