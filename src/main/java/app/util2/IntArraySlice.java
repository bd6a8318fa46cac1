/*
 * Fixed-size List of Integer backed by a shared int array, covering positions start to end. Reads
 * and searches scan the array directly instead of boxing every element, set writes through to the
 * array, and subList returns another view on the same array. equals and hashCode follow List's
 * contract, so a slice can equal any list holding the same values.
 */
package app.util2;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;
import java.util.Spliterator;
import java.util.Spliterators;

import app.checks.Checks;

// List view over the range [start, end) of an int array; writes go through to the array.
public final class IntArraySlice extends AbstractList implements RandomAccess, Serializable {
   /**
    * Shared, not copied: a change made through set shows up in the array and in any other slice
    * over it.
    */
   public final int[] values;
   public final int start;
   public final int end;

   /**
    * Takes start first and end last. The bounds are not checked here, so callers must pass 0 <=
    * start <= end <= values.length.
    */
   public IntArraySlice(int start, int[] values, int end) {
      this.values = values;
      this.start = start;
      this.end = end;
   }

   /**
    * Only Integer arguments can match; anything else, including null, gives false.
    */
   public boolean contains(Object element) {
      boolean found = false;
      if (element instanceof Integer) {
         int target = (Integer)element;
         int index = -1;
         for(int i = this.start; i < this.end; ++i) {
            if (this.values[i] == target) {
               index = i;
               break;
            }
         }
         if (index != -1) {
            found = true;
         }
      }

      return found;
   }

   /**
    * Two slices are compared by length, then element by element without boxing. Any other object
    * goes through AbstractList.equals.
    */
   public boolean equals(Object other) {
      boolean same = true;
      boolean result;
      if (other == this) {
         result = same;
      } else {
         if (!(other instanceof IntArraySlice)) {
            return super.equals(other);
         }

         IntArraySlice that = (IntArraySlice)other;
         int thisStart = this.start;
         int size = this.end - thisStart;
         int thatStart = that.start;
         // Different lengths decide the result at once; for example, slices of 2 and 3 elements
         // are unequal.
         if (that.end - thatStart != size) {
            return false;
         }

         for(int i = 0; i < size; ++i) {
            int mine = this.values[thisStart + i];
            int theirs = that.values[thatStart + i];
            if (mine != theirs) {
               return false;
            }
         }

         result = same;
      }

      return result;
   }

   public Object get(int index) {
      // index is relative to the slice; for example, with start 2, index 1 reads values[3].
      Checks.checkElementIndex(index, this.end - this.start);
      return this.values[this.start + index];
   }

   public int size() {
      return this.end - this.start;
   }

   /**
    * Uses the same formula as List.hashCode with Integer hashes, so equal lists hash alike. For
    * example, [1, 2] gives 31 * (31 * 1 + 1) + 2 = 994.
    */
   public int hashCode() {
      int hash = 1;

      for(int i = this.start; i < this.end; ++i) {
         hash = hash * 31 + this.values[i];
      }

      return hash;
   }

   /**
    * Returns a position relative to the slice. For example, values {5, 7, 7} with start 1 and end
    * 3 give indexOf(7) = 0.
    */
   public int indexOf(Object element) {
      int result = -1;
      if (element instanceof Integer) {
         int target = (Integer)element;
         int first = this.start;
         int found = -1;

         for(int i = first; i < this.end; ++i) {
            if (this.values[i] == target) {
               found = i;
               break;
            }
         }

         if (found >= 0) {
            result = found - first;
         }
      }

      return result;
   }

   public boolean isEmpty() {
      return false;
   }

   /**
    * Scans from the end; with the same example, lastIndexOf(7) = 1.
    */
   public int lastIndexOf(Object element) {
      int result = -1;
      if (element instanceof Integer) {
         int target = (Integer)element;
         int found = -1;

         for(int i = this.end - 1; i >= this.start; --i) {
            if (this.values[i] == target) {
               found = i;
               break;
            }
         }

         if (found >= 0) {
            result = found - this.start;
         }
      }

      return result;
   }

   /**
    * Unboxing a null element throws NullPointerException. The old value is returned boxed.
    */
   public Object set(int index, Object element) {
      Integer value = (Integer)element;
      Checks.checkElementIndex(index, this.end - this.start);
      int[] array = this.values;
      int position = this.start + index;
      int old = array[position];
      array[position] = value;
      return old;
   }

   /**
    * Covers only the slice's range of the array.
    */
   public Spliterator spliterator() {
      return Spliterators.spliterator(this.values, this.start, this.end, 0);
   }

   /**
    * An empty range gives Collections.emptyList() rather than a slice, so slices made here always
    * hold at least one element.
    */
   public List subList(int fromIndex, int toIndex) {
      Checks.checkPositionIndexes(fromIndex, toIndex, this.end - this.start);
      if (fromIndex == toIndex) {
         return Collections.emptyList();
      }

      return new IntArraySlice(this.start + fromIndex, this.values, this.start + toIndex);
   }

   public String toString() {
      // Reserves about five characters per element; for example, [1, 2] prints as "[1, 2]".
      StringBuilder builder = new StringBuilder((this.end - this.start) * 5);
      builder.append('[');
      int last = this.end;
      int first = this.start;
      // The first element goes in without a separator, and each later one follows ", ".
      builder.append(this.values[first]);

      for(int i = first + 1; i < last; ++i) {
         builder.append(", ");
         builder.append(this.values[i]);
      }

      builder.append(']');
      String text = builder.toString();
      return text;
   }
}
