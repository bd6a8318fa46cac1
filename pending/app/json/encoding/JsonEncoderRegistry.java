/*
 * Holds the JSON encoding setup: a map of object encoders, a map of value encoders, a fallback
 * encoder and the ignoreNullValues flag, matching the arguments JsonValueWriter's constructor
 * takes. Registering a type in one map removes it from the other.
 */
package app.json.encoding;

import java.util.Date;
import java.util.HashMap;

import app.encoders.ObjectEncoder;
import app.encoders.config.EncoderConfig;

public final class JsonEncoderRegistry implements EncoderConfig {

   /**
    * Kind 0 throws an EncodingException for whatever value it is given.
    */
   public static final MapEntryEncoder FALLBACK_ENCODER = new MapEntryEncoder(0);
   public static final PrimitiveEncoder STRING_ENCODER = new PrimitiveEncoder(0);
   public static final PrimitiveEncoder BOOLEAN_ENCODER = new PrimitiveEncoder(1);
   public static final DateEncoder DATE_ENCODER = new DateEncoder();
   public final HashMap objectEncoders = new HashMap<>();
   public final HashMap valueEncoders = new HashMap<>();
   public final MapEntryEncoder fallbackEncoder = FALLBACK_ENCODER;
   public boolean ignoreNullValues = false;

   public JsonEncoderRegistry() {
      // String, Boolean and Date start out as value encoders.
      valueEncoders.put(String.class, STRING_ENCODER);
      objectEncoders.remove(String.class);
      valueEncoders.put(Boolean.class, BOOLEAN_ENCODER);
      objectEncoders.remove(Boolean.class);
      valueEncoders.put(Date.class, DATE_ENCODER);
      objectEncoders.remove(Date.class);
   }

   public final EncoderConfig registerEncoder(Class type, ObjectEncoder encoder) {
      this.objectEncoders.put(type, encoder);
      // Removing the type from valueEncoders keeps it out of both maps at once; returning this
      // lets calls be chained.
      this.valueEncoders.remove(type);
      return this;
   }

}
