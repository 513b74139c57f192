/*
 * Immutable value describing one push in-app message: identifiers, notification id and tag,
 * tracking label and token, target url, display text and image, and the silent and deferred flags.
 * The constructor also builds a PushInAppTrackingData from the label and token. equals, hashCode
 * and toString all cover the constructor fields in the same order and leave out that derived
 * tracking object.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class PushInAppMessage {
    public final String id;
    public final int notificationId;
    public final String notificationTag;
    public final String trackingLabel;
    public final String token;
    public final String url;
    public final String title;
    public final String message;
    public final String image;
    public final boolean isSilent;
    public final Boolean isDeferred;
    /**
     * Derived in the constructor from trackingLabel and token, so two messages that are equal by
     * equals also share the inputs it was built from.
     */
    public final PushInAppTrackingData trackingEvent;
    
    public PushInAppMessage(String id, int notificationId, String notificationTag, String trackingLabel,
                            String token, String url, String title, String message, String image,
                            boolean isSilent, Boolean isDeferred) {
        // url is the only argument checked for null; every other reference field, including the
        // boxed isDeferred, may be null.
        Intrinsics.checkNotNullParameter(url, "url");
        this.id = id;
        this.notificationId = notificationId;
        this.notificationTag = notificationTag;
        this.trackingLabel = trackingLabel;
        this.token = token;
        this.url = url;
        this.title = title;
        this.message = message;
        this.image = image;
        this.isSilent = isSilent;
        this.isDeferred = isDeferred;
        this.trackingEvent = new PushInAppTrackingData(trackingLabel, token);
    }
    
    /**
     * Compares fields in declaration order and returns false at the first mismatch; areEqual lets
     * two null values count as equal, which is why nullable isDeferred is compared that way.
     */
    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof PushInAppMessage)) return false;
        
        PushInAppMessage other = (PushInAppMessage) object;
        if (!Intrinsics.areEqual(id, other.id)) return false;
        if (notificationId != other.notificationId) return false;
        if (!Intrinsics.areEqual(notificationTag, other.notificationTag)) return false;
        if (!Intrinsics.areEqual(trackingLabel, other.trackingLabel)) return false;
        if (!Intrinsics.areEqual(token, other.token)) return false;
        if (!Intrinsics.areEqual(url, other.url)) return false;
        if (!Intrinsics.areEqual(title, other.title)) return false;
        if (!Intrinsics.areEqual(message, other.message)) return false;
        if (!Intrinsics.areEqual(image, other.image)) return false;
        if (isSilent != other.isSilent) return false;
        return Intrinsics.areEqual(isDeferred, other.isDeferred);
    }
    
    @Override
    public final int hashCode() {
        // id adds 0 when null, as equals accepts a message whose id is
        // null.
        int hash = (id == null ? 0 : id.hashCode());
        // Each step multiplies the running value by 31 and adds the next field, in the same order
        // equals checks them, so equal messages get equal hashes.
        hash = HashCodes.combine(notificationId, hash * 31, 31);
        hash += (notificationTag == null ? 0 : notificationTag.hashCode());
        hash *= 31;
        hash += (trackingLabel == null ? 0 : trackingLabel.hashCode());
        hash *= 31;
        hash += (token == null ? 0 : token.hashCode());
        hash *= 31;
        // url needs no null branch here because the constructor rejects a null url.
        hash = HashCombiner2.combine(hash, 31, url);
        hash += (title == null ? 0 : title.hashCode());
        hash *= 31;
        hash += (message == null ? 0 : message.hashCode());
        hash *= 31;
        hash += (image == null ? 0 : image.hashCode());
        hash *= 31;
        hash = HashCombiner.combine(hash, 31, isSilent);
        // The last field is added without a trailing multiply by 31.
        hash += (isDeferred == null ? 0 : isDeferred.hashCode());
        return hash;
    }
    
    @Override
    public final String toString() {
        // Output reads like PushInAppMessage(id=a, notificationId=7, ..., isDeferred=null), with
        // null fields printed as the text null.
        StringBuilder sb = new StringBuilder("PushInAppMessage(id=");
        sb.append(id);
        sb.append(", notificationId=");
        sb.append(notificationId);
        sb.append(", notificationTag=");
        TextUtils2.appendAll(sb, notificationTag, ", trackingLabel=", trackingLabel, ", token=");
        TextUtils2.appendAll(sb, token, ", url=", url, ", title=");
        TextUtils2.appendAll(sb, title, ", message=", message, ", image=");
        sb.append(image);
        sb.append(", isSilent=");
        sb.append(isSilent);
        sb.append(", isDeferred=");
        sb.append(isDeferred);
        sb.append(")");
        return sb.toString();
    }
}
