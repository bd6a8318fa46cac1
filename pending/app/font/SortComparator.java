/*
 * Implements many unrelated orderings behind one Comparator, chosen by the type passed to the
 * constructor. compare casts both arguments to the type its case expects, so passing other objects
 * throws ClassCastException. The track-list cases build further SortComparator instances of types
 * 7 to 12 for their inner comparisons. Types with no case of their own, such as 15, fall through
 * to the default, which sorts file names in reverse.
 */
package app.font;

import app.compare.CompareChain;
import app.compare.ValueOrdering;
import app.items.KeyedItem;
import app.items.ListItem;
import app.ranking.RankedItem;
import app.scores.ScoredEntry;
import app.stats.Sample;
import app.storage.FileNames;
import app.timeline.TimelineEntry;
import app.timeline.TimelineEvent;
import app.widgets.PositionedItem;

import java.io.File;
import java.nio.charset.Charset;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import media.track.TrackOption;
import media.track.TrackScore;
import media.track.TrackSelector;
import media.track.TrackVariant;

// one comparator class whose ordering is picked by type
public final class SortComparator implements Comparator {
   public final int type;

   public SortComparator(int type) {
      this.type = type;
   }

   @Override
   public final int compare(Object lhs, Object rhs) {
      int type = this.type;
      int result = 0;
      switch (type) {
         case 0: {
            byte[] left = (byte[]) lhs;
            byte[] right = (byte[]) rhs;
            // Length decides first, so a shorter array sorts before a longer one whatever its
            // bytes: {9} before {0,0} gives 1 - 2 = -1. Equal lengths compare as signed bytes, so
            // {1,2} vs {1,5} gives -3, and a byte of -1 sorts before 0.
            if (left.length == right.length) {
               for (int index = 0; index < left.length; index++) {
                  byte leftByte = left[index];
                  byte rightByte = right[index];
                  if (leftByte != rightByte) {
                     return leftByte - rightByte;
                  }
               }
               return result;
            }
            result = left.length - right.length;
            return result;
         }
         case 1: {
            // descending by x
            PositionedItem left = (PositionedItem) lhs;
            return ((PositionedItem) rhs).x - left.x;
         }
         case 2: {
            List left = (List) lhs;
            List right = (List) rhs;
            // Each list is ranked by its greatest TrackScore under natural ordering; an empty list
            // makes Collections.max throw NoSuchElementException.
            return ((TrackScore) Collections.max(left)).compareWith((TrackScore) Collections.max(right));
         }
         case 3: {
            List left = (List) lhs;
            List right = (List) rhs;
            // Feeds CompareChain, in turn, the preference comparison of each list's most preferred
            // variant, the two list sizes, and a quality comparison of each list's highest-quality
            // variant. Both lists must be non-empty.
            TrackVariant leftBest = (TrackVariant) Collections.max(left, new SortComparator(7));
            TrackVariant rightBest = (TrackVariant) Collections.max(right, new SortComparator(8));
            return CompareChain.fromResult(new SortComparator(9).compare(leftBest, rightBest))
                  .compareInts(left.size(), right.size())
                  .compareWith((TrackVariant) Collections.max(left, new SortComparator(10)),
                        (TrackVariant) Collections.max(right, new SortComparator(11)), new SortComparator(12))
                  .result();
         }
         case 4: {
            List left = (List) lhs;
            List right = (List) rhs;
            // Only the first element of each list counts, so both lists need at least one element.
            return ((TrackOption) left.get(0)).compareWith((TrackOption) right.get(0));
         }
         case 5: {
            // -1 sorts before every other value
            Integer left = (Integer) lhs;
            Integer right = (Integer) rhs;
            ValueOrdering ordering = TrackSelector.ORDERING;
            // For example, -1 vs 4 gives -1, 4 vs -1 gives 1, -1 vs -1 gives 0, and 7 vs 3 gives
            // 4.
            if (left.intValue() == -1) {
               if (right.intValue() != -1) {
                  result = -1;
               }
            } else if (right.intValue() == -1) {
               result = 1;
            } else {
               result = left.intValue() - right.intValue();
            }
            return result;
         }
         case 6: {
            Integer left = (Integer) lhs;
            Integer right = (Integer) rhs;
            ValueOrdering ordering = TrackSelector.ORDERING;
            // Every pair ties, so a stable sort such as Collections.sort leaves the input order
            // unchanged.
            return 0;
         }
         case 7:
            // Types 7, 8 and 9 all order by comparePreferences, and 10, 11 and 12 by
            // compareQuality, so the separate instances used in case 3 behave alike.
            return TrackVariant.comparePreferences((TrackVariant) lhs, (TrackVariant) rhs);
         case 8:
            return TrackVariant.comparePreferences((TrackVariant) lhs, (TrackVariant) rhs);
         case 9:
            return TrackVariant.comparePreferences((TrackVariant) lhs, (TrackVariant) rhs);
         case 10:
            return TrackVariant.compareQuality((TrackVariant) lhs, (TrackVariant) rhs);
         case 11:
            return TrackVariant.compareQuality((TrackVariant) lhs, (TrackVariant) rhs);
         case 12:
            return TrackVariant.compareQuality((TrackVariant) lhs, (TrackVariant) rhs);
         case 13: {
            Sample left = (Sample) lhs;
            Sample right = (Sample) rhs;
            return left.index - right.index;
         }
         case 14: {
            Sample left = (Sample) lhs;
            Sample right = (Sample) rhs;
            // Float.compare puts NaN after every other value and -0.0 before 0.0.
            return Float.compare(left.value, right.value);
         }
         case 16: {
            // descending by rank
            RankedItem left = (RankedItem) lhs;
            return Integer.compare(((RankedItem) rhs).rank, left.rank);
         }
         case 17: {
            TimelineEntry left = (TimelineEntry) lhs;
            TimelineEntry right = (TimelineEntry) rhs;
            // Ascending by the order held in each entry's info; a null info throws
            // NullPointerException.
            return Integer.compare(left.info.order, right.info.order);
         }
         case 18: {
            TimelineEvent left = (TimelineEvent) lhs;
            TimelineEvent right = (TimelineEvent) rhs;
            // Ascending by time.
            return Long.compare(left.time, right.time);
         }
         case 19: {
            // rank descending, then name and tag ascending
            ScoredEntry left = (ScoredEntry) lhs;
            ScoredEntry right = (ScoredEntry) rhs;
            int compared = Integer.compare(right.rank, left.rank);
            if (compared == 0) {
               compared = left.name.compareTo(right.name);
               if (compared == 0) {
                  compared = left.tag.compareTo(right.tag);
               }
            }
            return compared;
         }
         case 20: {
            // score, name and tag, all descending
            ScoredEntry left = (ScoredEntry) lhs;
            ScoredEntry right = (ScoredEntry) rhs;
            int compared = Integer.compare(right.score, left.score);
            if (compared == 0) {
               compared = right.name.compareTo(left.name);
               if (compared == 0) {
                  compared = right.tag.compareTo(left.tag);
               }
            }
            return compared;
         }
         case 21: {
            ListItem left = (ListItem) lhs;
            ListItem right = (ListItem) rhs;
            // Both items must really be KeyedItem instances, or the cast throws
            // ClassCastException.
            return ((KeyedItem) left).key.compareTo(((KeyedItem) right).key);
         }
         case 22: {
            // compares only the leading part of the file names
            File leftFile = (File) lhs;
            File rightFile = (File) rhs;
            Charset charset = FileNames.CHARSET;
            String name = leftFile.getName();
            int prefixLength = FileNames.PREFIX_LENGTH;
            // Names that share their first FileNames.PREFIX_LENGTH characters tie; a name shorter
            // than that makes substring throw StringIndexOutOfBoundsException.
            return name.substring(0, prefixLength).compareTo(rightFile.getName().substring(0, prefixLength));
         }
         default: {
            // file names in descending order
            File leftFile = (File) lhs;
            File rightFile = (File) rhs;
            Charset charset = FileNames.CHARSET;
            // For example, "b.txt" sorts before "a.txt"; String.compareTo compares UTF-16 code
            // units, so the order is case-sensitive.
            return rightFile.getName().compareTo(leftFile.getName());
         }
      }
   }
}
