package app.storage;

/**
 * A mounted storage volume as the breadcrumb trail sees it: the folder it is mounted at.
 */
public final class VolumeInfo {

   public final String path;

   public VolumeInfo(String path) {
      this.path = path;
   }

   public String toString() {
      return "VolumeInfo(path=" + this.path + ")";
   }
}
