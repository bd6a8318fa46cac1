/*
 * Holds one list that starts empty; the reference is final but its contents can change.
 */
package app.files;

import java.util.ArrayList;

public final class PathList {
    public final ArrayList items = new ArrayList<>();
}
