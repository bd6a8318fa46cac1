/*
 * Immutable value that pairs a Typeface source with an index, a count and a label, passed wherever
 * a FontRequest is expected.
 */
package app.shared;

import app.cache.Typeface;

public final class ItemRecord implements FontRequest {
   public final Typeface source;
   public final int index;
   public final int count;
   public final String label;

   public ItemRecord(Typeface source, int index, int count, String label) {
      this.source = source;
      this.index = index;
      this.count = count;
      this.label = label;
   }
}
