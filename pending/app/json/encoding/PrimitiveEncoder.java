/*
 * Value encoder that writes a String or a Boolean as a bare value through ValueEncoderContext,
 * chosen by kind. The registry uses kind 0 for String and kind 1 for Boolean.
 */
package app.json.encoding;

import java.io.IOException;

import app.encoders.ValueEncoder;
import app.encoders.ValueEncoderContext;

public final class PrimitiveEncoder implements ValueEncoder {

    public final int kind;

    public PrimitiveEncoder(int kind) {
        this.kind = kind;
    }

    // Kind 0 writes a String, every other kind a Boolean.
    public final void encode(Object value, Object context) throws IOException {
        // The value must match the type for its kind, or the cast throws ClassCastException.
        switch(this.kind) {
            case 0:
                ((ValueEncoderContext)context).add((String)value);
                return;
            default:
                ((ValueEncoderContext)context).add((Boolean)value);
        }
    }
}
