package app.browser;

import androidx.lifecycle.MutableLiveData;

import app.files.StoragePathState;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

/**
 * The browser's breadcrumb trail: a StoragePathState with the paths from the root down to the
 * open folder, a saved state per path and the index of the open one.
 */
public final class OutlineEntry extends MutableLiveData {

   /**
    * Starts a new trail at path: its paths run from the root down to path, none has a saved state
    * yet, and path is the open one.
    */
   public final void start(String path) {
      ArrayList paths = new ArrayList<>();
      do {
         paths.add(path);
         path = new File(path).getParent();
      } while (path != null);
      Collections.reverse(paths);
      ArrayList items = new ArrayList<>(Collections.nCopies(paths.size(), null));
      setValue(new StoragePathState(paths, items, paths.size() - 1));
   }
}
