/*
 * Runs a MediaStore update or delete for a file path, or looks up a declared method by reflection,
 * depending on kind. The three-argument constructor fixes kind 1, and the four-argument one
 * accepts any kind. provide() sends kinds 0 and 1 to execute(), which updates for 0 and deletes
 * for anything else. provide() handles every other kind itself. Failures in provide() are rethrown
 * unchanged through rethrow, so checked reflection exceptions reach the caller without being
 * declared.
 */
package app.files.tasks;

import app.callbacks.ValueProvider;
import app.callbacks.ValueTransformer;
import app.core.types.UnitValue;
import app.util3.FileUtils2;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;

import java.io.Serializable;
import java.lang.reflect.AccessibleObject;
import java.util.Arrays;

import reflection.LambdaBase;

public final class MediaStoreTask extends LambdaBase implements ValueProvider {
    public final int kind;
    /**
     * For kinds 0 and 1, the path stored in the existing row's _data column; for the reflective
     * kinds, the method name.
     */
    public final String path;
    /**
     * A Context for the MediaStore kinds and a Class for the reflective kinds.
     */
    public final Object context;
    /**
     * Kind 0 expects the new path as a String, kind 1 an optional ValueTransformer, and the
     * reflective kinds an Object[] of parameter types.
     */
    public final Object callback;

    public MediaStoreTask(Context context, String path, ValueTransformer callback) {
        super(0);
        kind = 1;
        this.path = path;
        this.context = context;
        this.callback = callback;
    }

    public final void execute() {
        int kind = this.kind;
        String path = this.path;
        Object context = this.context;
        Object callback = this.callback;
        switch (kind) {
            case 0:
                {
                    // Rewrites the row whose _data equals the old path. It sets _data to the new
                    // path and sets display name and title to the new file name. Errors are
                    // ignored and nothing is reported back.
                    ContentValues values = new ContentValues();
                    String s = (String) callback;
                    values.put("_data", s);
                    values.put("_display_name", FileUtils2.getFileName(s));
                    values.put("title", FileUtils2.getFileName(s));
                    Uri uri = android.provider.MediaStore.Files.getContentUri("external");
                    String[] args = {path};
                    try {
                        ((Context) context).getContentResolver().update(uri, values, "_data = ?", args);
                    } catch (Exception e) {}
                    return;
                }
            default:
                {
                    try {
                        String[] args = {path};
                        // Targets the external Files collection and matches rows by their exact
                        // _data value.
                        int deleted = ((Context) context).getContentResolver().delete(android.provider.MediaStore.Files.getContentUri("external"), "_data = ?", args);
                        boolean success = true;
                        if (deleted == 1) {
                            success = false;
                        }
                        ValueTransformer transformer = (ValueTransformer) callback;
                        if (transformer != null) {
                            transformer.transform(success);
                        }
                        return;
                    } catch (Exception e) {}
                    // This runs only when delete threw, so after an exception the callback
                    // still receives TRUE.
                    ValueTransformer transformer = (ValueTransformer) callback;
                    if (transformer != null) {
                        transformer.transform(Boolean.TRUE);
                    }
                    return;
                }
        }
    }

    @Override
    public final Object provide() {
        try {
            UnitValue unit = UnitValue.UNIT_VALUE;
            switch (kind) {
                case 0:
                    execute();
                    return unit;
                case 1:
                    execute();
                    return unit;
                default:
                    {
                        // Resolves the parameter types, then looks up the declared method and makes it accessible.
                        Class clazz = (Class) this.context;
                        Object[] parameters = (Object[]) this.callback;
                        int length = parameters.length;
                        Class[] classes = new Class[length];
                        // Each entry may be a Class or a fully qualified class name; for example
                        // {String.class, "java.lang.Integer"} becomes {String, Integer}. Any other
                        // type raises IllegalArgumentException, a null entry raises
                        // NullPointerException, and an unknown name raises ClassNotFoundException.
                        // The catch below rethrows all of them.
                        for (int index = 0; index < length; index++) {
                            Object o = parameters[index];
                            Class type;
                            if (o instanceof Class) {
                                type = (Class) o;
                            } else {
                                if (!(o instanceof String)) {
                                    throw new IllegalArgumentException(o.toString());
                                }
                                type = Class.forName((String) o);
                            }
                            classes[index] = type;
                        }
                        Class[] copied = Arrays.copyOf(classes, length);
                        Class[] exact = Arrays.copyOf(copied, copied.length);
                        // getDeclaredMethod finds only methods declared on this exact class,
                        // whether public or not. setAccessible lets callers invoke non-public
                        // ones.
                        AccessibleObject declaredMethod = clazz.getDeclaredMethod(this.path, exact);
                        declaredMethod.setAccessible(true);
                        return declaredMethod;
                    }
            }
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    public MediaStoreTask(Object context, String path, Serializable callback, int kind) {
        super(0);
        this.kind = kind;
        this.context = context;
        this.path = path;
        this.callback = callback;
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so this compiles without a throws clause for checked
        // types. The return type exists only so callers can write "throw rethrow(e)".
        throw (T) thrown;
    }
}
