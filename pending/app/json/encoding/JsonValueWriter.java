/*
 * Writes Java values as JSON through android.util.JsonWriter. It serves both as the context object
 * encoders write named fields into and as the context value encoders write one bare value into.
 * writeValue picks the JSON form from the value's runtime type and recurses into arrays,
 * collections and maps, while writeField writes a name first and applies the ignoreNullValues
 * rule. Encoders found in the two maps call back into the add methods, so nested objects go
 * through the same instance and the same JsonWriter.
 */
package app.json.encoding;

import android.util.Base64;
import android.util.JsonWriter;

import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import app.encoders.Encoder;
import app.encoders.EncodingException;
import app.encoders.FieldDescriptor;
import app.encoders.ObjectEncoder;
import app.encoders.ObjectEncoderContext;
import app.encoders.ValueEncoder;
import app.encoders.ValueEncoderContext;

public final class JsonValueWriter implements ObjectEncoderContext, ValueEncoderContext {

    /**
     * ensureActive throws IllegalStateException whenever this is false.
     */
    public boolean active = true;
    public final JsonWriter jsonWriter;
    public final Map objectEncoders;
    public final Map valueEncoders;
    public final ObjectEncoder fallbackEncoder;
    public final boolean ignoreNullValues;

    public JsonValueWriter(Writer writer, HashMap objectEncoders, HashMap valueEncoders, MapEntryEncoder fallbackEncoder, boolean ignoreNullValues) {
        this.jsonWriter = new JsonWriter(writer);
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
        this.ignoreNullValues = ignoreNullValues;
    }

    /**
     * Writes the field name, then the number, checking ensureActive before each write.
     */
    public final ObjectEncoderContext add(FieldDescriptor field, long value) throws IOException {
        String name = field.name;
        this.ensureActive();
        JsonWriter writer = this.jsonWriter;
        writer.name(name);
        this.ensureActive();
        writer.value(value);
        return this;
    }

    public final ObjectEncoderContext add(FieldDescriptor field, int value) throws IOException {
        String name = field.name;
        this.ensureActive();
        JsonWriter writer = this.jsonWriter;
        writer.name(name);
        this.ensureActive();
        // The int is widened to long so that JsonWriter.value(long) can be used.
        writer.value((long)value);
        return this;
    }

    public final ObjectEncoderContext add(FieldDescriptor field, boolean value) throws IOException {
        String name = field.name;
        this.ensureActive();
        JsonWriter writer = this.jsonWriter;
        writer.name(name);
        this.ensureActive();
        writer.value(value);
        return this;
    }

    /**
     * Used by value encoders such as PrimitiveEncoder kind 0 to write a bare string with no name.
     */
    public final ValueEncoderContext add(String value) throws IOException {
        this.ensureActive();
        this.jsonWriter.value(value);
        return this;
    }

    public final void ensureActive() {
        if(!this.active) {
            throw new IllegalStateException("Parent context used since this context was created. Cannot use this context anymore.");
        }
    }

    public final ValueEncoderContext add(boolean value) throws IOException {
        this.ensureActive();
        this.jsonWriter.value(value);
        return this;
    }

    /**
     * Delegates to writeField, so a null value follows the ignoreNullValues rule and a non-null
     * value goes through writeValue.
     */
    public final ObjectEncoderContext add(FieldDescriptor field, Object value) throws IOException {
        String name = field.name;
        return this.writeField(value, name);
    }

    /**
     * Checks the value in this order: null, Number, arrays, Collection, Map, an object encoder for
     * the exact class, a value encoder for the exact class, Enum, and finally the fallback.
     * Lookups use getClass(), so a subclass of a registered type finds no encoder unless it is
     * registered itself.
     */
    public final JsonValueWriter writeValue(Object value) throws IOException {
        JsonWriter writer = this.jsonWriter;
        JsonValueWriter result;
        if(value == null) {
            writer.nullValue();
            result = this;
        } else if(value instanceof Number) {
            writer.value((Number)value);
            result = this;
        } else if(value.getClass().isArray()) {
            int i = 0;
            // A byte[] becomes one Base64 string rather than a JSON array of numbers.
            if(value instanceof byte[]) {
                byte[] bytes = (byte[])value;
                this.ensureActive();
                writer.value(Base64.encodeToString(bytes, 2));
                result = this;
            } else {
                // Other arrays become JSON arrays; for example, new int[]{1, 2} writes [1,2].
                writer.beginArray();
                if(value instanceof int[]) {
                    int[] ints = (int[])value;
                    int length = ints.length;

                    for(; i < length; ++i) {
                        writer.value((long)ints[i]);
                    }
                } else if(value instanceof long[]) {
                    long[] longs = (long[])value;
                    int length = longs.length;

                    for(; i < length; ++i) {
                        long element = longs[i];
                        this.ensureActive();
                        writer.value(element);
                    }
                } else if(value instanceof double[]) {
                    double[] doubles = (double[])value;
                    int length = doubles.length;

                    for(; i < length; ++i) {
                        writer.value(doubles[i]);
                    }
                } else if(value instanceof boolean[]) {
                    boolean[] booleans = (boolean[])value;
                    int length = booleans.length;

                    for(; i < length; ++i) {
                        writer.value(booleans[i]);
                    }
                } else if(value instanceof Number[]) {
                    Number[] numbers = (Number[])value;
                    int length = numbers.length;

                    for(; i < length; ++i) {
                        this.writeValue(numbers[i]);
                    }
                } else {
                    Object[] objects = (Object[])value;
                    int length = objects.length;

                    for(; i < length; ++i) {
                        this.writeValue(objects[i]);
                    }
                }

                writer.endArray();
                result = this;
            }
        } else if(value instanceof Collection) {
            Collection collection = (Collection)value;
            writer.beginArray();

            for(Object element : collection) {
                this.writeValue(element);
            }

            writer.endArray();
            result = this;
        } else if(value instanceof Map) {
            Map map = (Map)value;
            writer.beginObject();

            for(Map.Entry entry : (Set<Map.Entry>)map.entrySet()) {
                Object key = entry.getKey();

                // A non-String key fails the cast and is reported as an EncodingException naming
                // the key and its class; for example, key 1 reports class java.lang.Integer.
                try {
                    String name = (String)key;
                    this.writeField(entry.getValue(), name);
                } catch (ClassCastException e) {
                    throw new EncodingException(String.format("Only String keys are currently supported in maps, got %s of type %s instead.",
                            key, key.getClass()), e);
                }
            }

            writer.endObject();
            result = this;
        } else {
            // The object encoder's output is wrapped in beginObject and endObject, so the encoder
            // writes only fields, through the add(FieldDescriptor, ...) methods.
            Encoder objectEncoder = (ObjectEncoder)this.objectEncoders.get(value.getClass());
            if(objectEncoder != null) {
                writer.beginObject();
                objectEncoder.encode(value, this);
                writer.endObject();
                result = this;
            } else {
                // A value encoder writes one bare value, for instance through add(String) or
                // add(boolean).
                Encoder valueEncoder = (ValueEncoder)this.valueEncoders.get(value.getClass());
                if(valueEncoder != null) {
                    valueEncoder.encode(value, this);
                    result = this;
                } else if(value instanceof Enum) {
                    String name = ((Enum)value).name();
                    this.ensureActive();
                    writer.value(name);
                    result = this;
                } else {
                    // The fallback also runs inside an object. A MapEntryEncoder of kind 0, as the
                    // registry holds, throws an EncodingException naming the class.
                    writer.beginObject();
                    this.fallbackEncoder.encode(value, this);
                    writer.endObject();
                    result = this;
                }
            }
        }

        return result;
    }

    /**
     * With ignoreNullValues set, a null value writes nothing, not even the name. Otherwise the
     * name is written and a null value becomes JSON null. A non-null value always goes through
     * writeValue after the name.
     */
    public final JsonValueWriter writeField(Object value, String name) throws IOException {
        JsonValueWriter result;
        if(this.ignoreNullValues) {
            if(value == null) {
                result = this;
            } else {
                this.ensureActive();
                JsonWriter writer = this.jsonWriter;
                writer.name(name);
                result = this.writeValue(value);
            }
        } else {
            this.ensureActive();
            JsonWriter writer = this.jsonWriter;
            writer.name(name);
            if(value == null) {
                writer.nullValue();
                result = this;
            } else {
                result = this.writeValue(value);
            }
        }

        return result;
    }
}
