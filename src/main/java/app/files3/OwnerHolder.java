/*
 * Keeps one FileListFragment2 reference, set once in the constructor.
 */
package app.files3;

public final class OwnerHolder {
   public final FileListFragment2 owner;

   public OwnerHolder(FileListFragment2 owner) {
      this.owner = owner;
   }
}
