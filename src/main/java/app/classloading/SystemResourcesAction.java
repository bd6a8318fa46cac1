/*
 * Lists every URL of a named resource on the system class loader as a `PrivilegedAction` that
 * returns a `URL[]`. Kind 0 walks the enumeration by hand and drops null entries, and any other
 * kind copies it with `Collections.list`. In both branches an empty result, an `IOException` or a
 * `SecurityException` yields null instead of an array.
 */
package app.classloading;

import java.io.IOException;
import java.net.URL;
import java.security.PrivilegedAction;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;

public final class SystemResourcesAction implements PrivilegedAction {
    public final int kind;
    public final String resourceName;

    public SystemResourcesAction(String resourceName, int kind) {
        this.kind = kind;
        this.resourceName = resourceName;
    }

    public final Object run() {
        switch (this.kind) {
            case 0:
                try {
                    ArrayList arrayList = new ArrayList();
                    Enumeration<URL> systemResources = ClassLoader.getSystemResources(this.resourceName);
                    // The loop also guards against a null enumeration and drops null elements.
                    while (systemResources != null && systemResources.hasMoreElements()) {
                        URL nextElement = systemResources.nextElement();
                        if (nextElement != null) {
                            arrayList.add(nextElement);
                        }
                    }
                    // No usable URLs gives null, so callers never receive an empty array.
                    if (arrayList.size() <= 0) {
                        return null;
                    }
                    URL[] urlArr = new URL[arrayList.size()];
                    return (URL[]) arrayList.toArray(urlArr);
                } catch (IOException | SecurityException ignored) {
                    // `break` leaves the switch and reaches the final `return null`, so a failure
                    // looks the same as finding nothing.
                    break;
                }
            default:
                try {
                    // The copy keeps the enumeration's order and its elements unfiltered.
                    List list = Collections.list(ClassLoader.getSystemResources(this.resourceName));
                    if (list.isEmpty()) {
                        return null;
                    }
                    URL[] urlArr2 = new URL[list.size()];
                    list.toArray(urlArr2);
                    return urlArr2;
                } catch (IOException | SecurityException ignored2) {
                    break;
                }
        }
        return null;
    }
}
