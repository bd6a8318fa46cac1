/*
 * Gathers resource URLs from a class loader, or the enum-constant fields of a class, as a
 * `PrivilegedAction`. The `kind` field picks the branch in `run`: kinds 0 and 1 both list every
 * resource of the given name as a `URL[]`, and any other kind returns the class's enum-constant
 * `Field`s with access checks turned off. `owner` is read as a `ClassLoader` in the first two
 * branches and as a `Class` in the last.
 */
package app.classloading;

import java.io.IOException;
import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Field;
import java.net.URL;
import java.security.PrivilegedAction;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;

import adapters.EnumAdapter;

public final class ClassLoaderAction implements PrivilegedAction {
    public final int kind;
    public final Object arg0;
    /**
     * Holds the `ClassLoader` for kinds 0 and 1 and the `Class` for any other kind; `arg0` holds
     * the resource name or the `EnumAdapter`.
     */
    public final Object owner;

    public ClassLoaderAction(ClassLoader classLoader, String resourceName, int kind) {
        this.kind = kind;
        this.owner = classLoader;
        this.arg0 = resourceName;
    }

    public final Object run() {
        URL[] urlArr = null;
        switch (this.kind) {
            case 0:
                try {
                    ArrayList arrayList = new ArrayList();
                    Enumeration<URL> resources = ((ClassLoader) this.owner).getResources((String) this.arg0);
                    // Both a null enumeration and null elements are skipped, so the array holds
                    // only real URLs.
                    while (resources != null && resources.hasMoreElements()) {
                        URL nextElement = resources.nextElement();
                        if (nextElement != null) {
                            arrayList.add(nextElement);
                        }
                    }
                    // With no matches `urlArr` stays null, so callers get null rather than an
                    // empty array, the same result as an I/O or security failure.
                    if (arrayList.size() > 0) {
                        urlArr = new URL[arrayList.size()];
                        urlArr = (URL[]) arrayList.toArray(urlArr);
                    }
                    return urlArr;
                } catch (IOException | SecurityException e) {
                    return null;
                }
            case 1:
                try {
                    // `Collections.list` copies the enumeration as it is, with no filtering of
                    // null elements as in kind 0.
                    List list = Collections.list(((ClassLoader) this.owner).getResources((String) this.arg0));
                    if (!list.isEmpty()) {
                        urlArr = new URL[list.size()];
                        list.toArray(urlArr);
                    }
                    return urlArr;
                } catch (IOException | SecurityException e2) {
                    return null;
                }
            default:
                // Enum constant fields of the class, made accessible
                Field[] declaredFields = ((Class) this.owner).getDeclaredFields();
                ArrayList arrayList2 = new ArrayList(declaredFields.length);
                for (Field obj : declaredFields) {
                    if (obj.isEnumConstant()) {
                        arrayList2.add(obj);
                    }
                }
                Field[] fieldArr = (Field[]) arrayList2.toArray(new Field[0]);
                // One bulk call makes every enum field accessible; a class with no enum constants
                // yields an empty array.
                AccessibleObject.setAccessible(fieldArr, true);
                return fieldArr;
        }
    }

    /**
     * Fixes `kind` at 2, so `run` takes the default branch and reads `owner` as a `Class`.
     */
    public ClassLoaderAction(EnumAdapter enumAdapter, Class cls) {
        this.kind = 2;
        this.owner = cls;
        this.arg0 = enumAdapter;
    }
}
