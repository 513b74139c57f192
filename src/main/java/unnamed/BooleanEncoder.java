/*
 * Casts the two ValueEncoder arguments to Boolean and ValueEncoderContext and passes both to
 * JsonDataEncoderBuilder.a; any other argument type throws ClassCastException.
 */
package unnamed;

import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;

import java.io.IOException;

public final class BooleanEncoder implements ValueEncoder {
    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        JsonDataEncoderBuilder.a((Boolean) obj, (ValueEncoderContext) obj2);
    }
}
