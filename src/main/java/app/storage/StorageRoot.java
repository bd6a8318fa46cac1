/*
 * Base type for parcelable storage roots, each giving its path and whether it is visible.
 */
package app.storage;

import android.os.Parcelable;

public abstract class StorageRoot implements Parcelable {

   public abstract String getPath();

   public abstract boolean isVisible();
}
