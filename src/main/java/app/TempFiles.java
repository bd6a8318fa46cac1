/*
 * Creates a temporary file named with the fixed prefix "temp" and the given suffix, in the given
 * directory or, when that is null, in the default temporary-file directory.
 */
package app;

import com.bumptech.glide.d;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.FileAttribute;
import java.util.Arrays;

public abstract class TempFiles extends d {
   public static final Path createTempFile2(Path directory, String suffix, FileAttribute... attributes) throws IOException {
      Path tempFile;
      if (directory != null) {
         // The attributes are passed as a copy of the caller's varargs array.
         tempFile = Files.createTempFile(directory, "temp", suffix, (FileAttribute[]) Arrays.copyOf(attributes, attributes.length));
      } else {
         tempFile = Files.createTempFile("temp", suffix, (FileAttribute[]) Arrays.copyOf(attributes, attributes.length));
      }

      return tempFile;
   }
}
