/*
 * Holds one static list, initially empty, shared across the app.
 */
package app.compress;

import java.util.ArrayList;

public abstract class SelectionHolder {
   public static ArrayList items = new ArrayList<>();
}
