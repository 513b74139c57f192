/*
 * Firebase ObjectEncoder that passes each value and its encoder context to
 * JsonDataEncoderBuilder.b; the second argument must be an ObjectEncoderContext.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;

public final class JsonObjectEncoder implements ObjectEncoder {
    @Override
    public final void encode(Object obj, Object obj2) {
        JsonDataEncoderBuilder.b(obj, (ObjectEncoderContext) obj2);
    }
}
