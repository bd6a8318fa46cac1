/*
 * One ValueProvider does two jobs for a SecureFileStore, chosen by index. Index 0 yields the
 * metadata.json File inside the store's folder. Any other value reads the store's lazily resolved
 * output file into a mutable map of string keys to string values. Exceptions, including checked
 * ones such as IOException, leave provide unwrapped through rethrow.
 */
package app.almetix;

import app.callbacks.ValueProvider;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.text.Charsets;
import reflection.LambdaBase;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.nio.charset.Charset;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;

public final class MetadataLoader extends LambdaBase implements ValueProvider {
    public final int index;
    public final SecureFileStore storage;

    public MetadataLoader(SecureFileStore secureFileStore, int i) {
        super(0);
        this.index = i;
        this.storage = secureFileStore;
    }

    @Override
    public final Object provide() {
        try {
            Map map;
            switch (this.index) {
                case 0:
                    return new File(this.storage.getFile(), "metadata.json");
                default:
                    // A missing file is not an error; it yields an empty map.
                    if (!((File) this.storage.outputFileLazy.getValue()).exists()) {
                        map = new LinkedHashMap();
                    } else {
                        File file = (File) this.storage.outputFileLazy.getValue();
                        Charset charset = Charsets.UTF_8;
                        // Read the whole metadata file as text, closing the reader in every case.
                        Reader reader = new InputStreamReader(new FileInputStream(file), charset);
                        String g;
                        try {
                            StringWriter writer = new StringWriter();
                            char[] buffer = new char[8192];
                            // Reads in 8192-char chunks until read returns -1, so a file of any
                            // length is read whole.
                            for (int read = reader.read(buffer); read >= 0; read = reader.read(buffer)) {
                                writer.write(buffer, 0, read);
                            }
                            g = writer.toString();
                        } catch (Throwable th) {
                            try {
                                throw th;
                            } finally {
                                // On failure the reader is closed here and the original Throwable
                                // is rethrown, with closeFinally keeping it as the primary error.
                                kotlin.io.CloseableKt.closeFinally(reader, th);
                            }
                        }
                        kotlin.io.CloseableKt.closeFinally(reader, null);
                        // The text must be a JSON object. An empty or malformed file makes
                        // JSONObject throw, and that error leaves provide.
                        JSONObject jSONObject = new JSONObject(g);
                        // LinkedHashMap keeps the keys in the order the JSONObject iterates them.
                        map = new LinkedHashMap();
                        Iterator<String> keys = jSONObject.keys();
                        Intrinsics.checkNotNullExpressionValue(keys, "keys()");
                        while (keys.hasNext()) {
                            String next = keys.next();
                            Intrinsics.checkNotNullExpressionValue(next, "key");
                            String string = jSONObject.getString(next);
                            map.put(next, string);
                        }
                        if (map instanceof KMappedMarker) {
                            TypeIntrinsics.throwCce(map, "kotlin.collections.MutableMap");
                            throw null;
                        }
                    }
                    return map;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
