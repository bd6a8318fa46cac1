/*
 * Object encoder whose behaviour is chosen by kind. Kind 1 writes a Map.Entry as two fields, using
 * the map key and map value descriptors from ProtobufDataEncoderContext. Any other kind fails with
 * an EncodingException naming the value's class.
 */
package app.json.encoding;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Map;

import app.encoders.EncodingException;
import app.encoders.ObjectEncoder;
import app.encoders.ObjectEncoderContext;
import app.encoders.proto.ProtobufDataEncoderContext;

public final class MapEntryEncoder implements ObjectEncoder {

    /**
     * Selects the branch taken in encode; the registry's FALLBACK_ENCODER uses 0.
     */
    public final int kind;

    public MapEntryEncoder(int kind) {
        this.kind = kind;
    }

    // Kind 1 writes a map entry as key and value fields; every other kind reports a missing encoder.
    public final void encode(Object value, Object context) throws IOException {
        switch(this.kind) {
            case 0:
                throw new EncodingException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
            case 1:
                // Kind 1 needs a Map.Entry value and an ObjectEncoderContext; anything else makes
                // the casts throw ClassCastException.
                Map.Entry entry = (Map.Entry)value;
                ObjectEncoderContext entryContext = (ObjectEncoderContext)context;
                Charset charset = ProtobufDataEncoderContext.UTF_8;
                // The key is written first, then the value. Each goes through the context's
                // add(FieldDescriptor, Object), so keys and values are encoded according to their
                // own types.
                entryContext.add(ProtobufDataEncoderContext.MAP_KEY_DESC, entry.getKey());
                entryContext.add(ProtobufDataEncoderContext.MAP_VALUE_DESC, entry.getValue());
                return;
            default:
                throw new EncodingException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
        }
    }
}
