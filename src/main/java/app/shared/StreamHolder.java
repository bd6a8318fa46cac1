/*
 * Bundles three loosely typed fields, store, helper and position, whose meaning is fixed by the
 * constructor used; each group of methods casts them to what it expects, so a method is only
 * meaningful on a holder built for its role. One role holds a complex color, a Shader or a
 * ColorStateList plus the current color, built by inflateColor. Another scans FLAC frames for a
 * binary seek, another caps stack traces through a chain of filter holders, another keeps records
 * keyed by frame with a moving cursor, and another fans media load events out to listener entries
 * through their handlers.
 */
package app.shared;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.LinearGradient;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.Xml;

import androidx.core.content.res.ColorStateListInflaterCompat;

import android.os.Handler;

import androidx.media3.common.Format;
import androidx.media3.exoplayer.source.MediaSource.MediaPeriodId;
import androidx.media3.exoplayer.source.LoadEventInfo;
import app.load.LoadRunnable;
import androidx.media3.exoplayer.source.MediaLoadData;

import app.audio.ErrorRunnable;

import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.FlacFrameReader.SampleNumberHolder;
import androidx.media3.extractor.BinarySearchSeeker.TimestampSearchResult;
import androidx.media3.extractor.FlacStreamMetadata;

import androidx.media3.common.util.Consumer;

import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.common.util.Util;

import bls.filesmanager.easy.R;

import app.task.ChunkTask;

import app.tasks.Assertions;

import app.views.ViewFinder;

import com.google.android.gms.internal.measurement.l3_2;

import java.io.EOFException;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlinx.coroutines.scheduling.NGZr.DIUVhLhgDCuj;

import org.xmlpull.v1.XmlPullParserException;

public final class StreamHolder {
   /**
    * Primary object: a Shader, FlacStreamMetadata, StreamHolder[] of filters, SparseArray of
    * records, MediaPeriodId or Object[8], depending on the constructor.
    */
   public Object store;
   /**
    * Secondary object: a ColorStateList, SampleNumberHolder, record-replacement Consumer or the
    * CopyOnWriteArrayList of listener entries.
    */
   public Object helper;
   /**
    * Int whose role varies: the current color, the FLAC sync code, the maximum trace length, the
    * record cursor (-1 before first use), or the int stored with the listener list.
    */
   public int position;

   public StreamHolder(int kind) {
      this.initFromKind(kind);
   }

   public StreamHolder(int position, Object store, Object helper) {
      this.store = store;
      this.helper = helper;
      this.position = position;
   }

   /**
    * Makes the same assignments as the (int, Object, Object) constructor; inflateColor's calls
    * resolve to this more specific overload, which changes nothing about the result.
    */
   public StreamHolder(int position, Shader store, ColorStateList helper) {
      this.position = position;
      this.store = store;
      this.helper = helper;
   }

   public StreamHolder(Object source) {
      // this is handed to the ChunkTask before store is assigned, so anything that reads store
      // during that call sees null.
      this.helper = com.bumptech.glide.c_2.d0(150, new ChunkTask(24, this));
      this.store = source;
   }

   public StreamHolder(Object store, int position, Serializable helper) {
      this.store = store;
      this.position = position;
      this.helper = helper;
   }

   /**
    * Listener role: the list is stored as given, not copied, so it can be shared with whoever
    * passed it in.
    */
   public StreamHolder(CopyOnWriteArrayList helper, int position, MediaPeriodId store) {
      this.initFields(helper, position, store);
   }

   /**
    * FLAC role: position carries the 16-bit sync code that findFrameOffset matches, and a fresh
    * SampleNumberHolder is the scan state that findFrameOffset reads the frame's sample number
    * from.
    */
   public StreamHolder(FlacStreamMetadata store, int position) {
      this.store = store;
      this.position = position;
      this.helper = new SampleNumberHolder();
   }

   public StreamHolder(Consumer helper) {
      this.store = new SparseArray();
      this.helper = helper;
      // -1 marks a record holder that has not yet been written or read; putRecord and getValueFor
      // both turn it into 0.
      this.position = -1;
   }

   public StreamHolder(StreamHolder... filters) {
      // Traces longer than 1024 frames are filtered and then trimmed to that length.
      this.position = 1024;
      this.store = filters;
   }

   public static StreamHolder inflateColor(Resources resources, int resId, Resources.Theme theme) throws IOException, XmlPullParserException {
      // The parser is closed by try-with-resources on every exit, normal or thrown.
      try (XmlResourceParser xml = resources.getXml(resId)) {
      AttributeSet asAttributeSet = Xml.asAttributeSet(xml);
      while (true) {
         int next = xml.next();
         // Event 2 is XmlPullParser.START_TAG and 1 is END_DOCUMENT; other events are skipped, so
         // a document with no element at all throws.
         if (next != 2 && next != 1) {
            continue;
         }
         if (next != 2) {
            throw new XmlPullParserException("No start tag found");
         }
         String name = xml.getName();
         name.getClass();
         if (!name.equals("gradient")) {
            // A <selector> root becomes a color-list holder with its default color in position and
            // no shader; a root other than selector or gradient is rejected.
            if (name.equals("selector")) {
               ColorStateList colorStateList = ColorStateListInflaterCompat.createFromXmlInner(resources, xml, asAttributeSet, theme);
               return new StreamHolder(colorStateList.getDefaultColor(), null, colorStateList);
            }
            throw new XmlPullParserException(xml.getPositionDescription() + ": unsupported complex color tag " + name);
         }
         Shader shader;
         Shader linearGradient;
         String name2 = xml.getName();
         if (name2.equals("gradient")) {
            // Attributes are resolved against the theme; each getFloatAttr and getIntAttr call
            // takes the attribute name and its styleable index, with 0 as the fallback.
            TypedArray styledAttributes = ViewFinder.obtainStyledAttributes(resources, theme, asAttributeSet, R.styleable.GradientColor);
            float floatAttr = ViewFinder.getFloatAttr(styledAttributes, xml, "startX", 8, 0.0f);
            float floatAttr2 = ViewFinder.getFloatAttr(styledAttributes, xml, "startY", 9, 0.0f);
            float floatAttr3 = ViewFinder.getFloatAttr(styledAttributes, xml, "endX", 10, 0.0f);
            float floatAttr4 = ViewFinder.getFloatAttr(styledAttributes, xml, "endY", 11, 0.0f);
            // This value, read by index 3 and an attribute name held in a constant, is the center
            // x used by sweep and radial gradients, paired with centerY.
            float floatAttr5 = ViewFinder.getFloatAttr(styledAttributes, xml, DIUVhLhgDCuj.PVYLfGOwHAeRmBZ, 3, 0.0f);
            float floatAttr6 = ViewFinder.getFloatAttr(styledAttributes, xml, "centerY", 4, 0.0f);
            int gradientType = ViewFinder.getIntAttr(styledAttributes, xml, "type", 2, 0);
            // Colors are read only when their attribute is present, else 0; centerColor later
            // decides between two- and three-color gradients when no <item> stops are given.
            int color = !ViewFinder.hasAttr(xml, "startColor") ? 0 : styledAttributes.getColor(0, 0);
            boolean centerColor = ViewFinder.hasAttr(xml, "centerColor");
            int color2 = !ViewFinder.hasAttr(xml, "centerColor") ? 0 : styledAttributes.getColor(7, 0);
            int color3 = !ViewFinder.hasAttr(xml, "endColor") ? 0 : styledAttributes.getColor(1, 0);
            int intAttr = ViewFinder.getIntAttr(styledAttributes, xml, "tileMode", 6, 0);
            float floatAttr7 = ViewFinder.getFloatAttr(styledAttributes, xml, "gradientRadius", 5, 0.0f);
            // Recycled before the child loop, which obtains a separate array for each item.
            styledAttributes.recycle();
            // Collect the <item> children as color stops
            int innerDepth = xml.getDepth() + 1;
            // Stops start with room for 20; the loop below ends at END_DOCUMENT (1) or at an
            // END_TAG (3) above the children's depth, which is the closing gradient tag.
            ArrayList<Float> offsets = new ArrayList<>(20);
            ArrayList<Integer> colors = new ArrayList<>(20);
            while (true) {
               int event = xml.next();
               if (event == 1) {
                  break;
               }
               int depth = xml.getDepth();
               if (depth < innerDepth && event == 3) {
                  break;
               }
               // Only direct <item> children count, and each must carry both color and offset,
               // else parsing fails.
               if (event == 2 && depth <= innerDepth && xml.getName().equals("item")) {
                  TypedArray itemAttributes = ViewFinder.obtainStyledAttributes(resources, theme, asAttributeSet, R.styleable.GradientColorItem);
                  boolean hasColor = itemAttributes.hasValue(0);
                  boolean hasOffset = itemAttributes.hasValue(1);
                  if (!hasColor || !hasOffset) {
                     throw new XmlPullParserException(xml.getPositionDescription() + ": <item> tag requires a 'color' attribute and a 'offset' attribute!");
                  }
                  int itemColor = itemAttributes.getColor(0, 0);
                  float offset = itemAttributes.getFloat(1, 0.0f);
                  itemAttributes.recycle();
                  colors.add(Integer.valueOf(itemColor));
                  offsets.add(Float.valueOf(offset));
               }
            }
            // Explicit <item> stops take precedence over start, center and end colors; with none,
            // two or three colors are used depending on centerColor, e.g. start and end only give
            // a two-color gradient. The b and c fields are passed to the shader as its color and
            // position arrays.
            l3_2 colorStops = colors.size() > 0 ? new l3_2(colors, offsets) : null;
            if (colorStops == null) {
               colorStops = centerColor ? new l3_2(color, color2, color3) : new l3_2(color, color3);
            }
            // Type 1 is radial and 2 is sweep; 0, and any other value, give a linear gradient from
            // (startX, startY) to (endX, endY).
            if (gradientType != 1) {
               if (gradientType != 2) {
                  // tileMode 1 repeats, 2 mirrors and anything else clamps; sweep gradients take
                  // no tile mode.
                  Shader.TileMode tileMode = intAttr == 1 ? Shader.TileMode.REPEAT : intAttr == 2 ? Shader.TileMode.MIRROR : Shader.TileMode.CLAMP;
                  linearGradient = new LinearGradient(floatAttr, floatAttr2, floatAttr3, floatAttr4, (int[]) colorStops.b, (float[]) colorStops.c, tileMode);
               } else {
                  linearGradient = new SweepGradient(floatAttr5, floatAttr6, (int[]) colorStops.b, (float[]) colorStops.c);
               }
            } else {
               // RadialGradient needs a positive radius, so a missing gradientRadius, whose
               // default is 0, is rejected here as a parse error.
               if (floatAttr7 <= 0.0f) {
                  throw new XmlPullParserException("<gradient> tag requires 'gradientRadius' attribute with radial type");
               }
               Shader.TileMode tileMode2 = intAttr == 1 ? Shader.TileMode.REPEAT : intAttr == 2 ? Shader.TileMode.MIRROR : Shader.TileMode.CLAMP;
               linearGradient = new RadialGradient(floatAttr5, floatAttr6, floatAttr7, (int[]) colorStops.b, (float[]) colorStops.c, tileMode2);
            }
            shader = linearGradient;
            // Gradient holders keep the shader in store, with position 0 and no color list, so
            // hasStatefulColor reports false for them.
            return new StreamHolder(0, shader, null);
         }
         throw new XmlPullParserException(xml.getPositionDescription() + ": invalid gradient color tag " + name2);
      }
      }
   }

   public final TimestampSearchResult searchPosition(ExtractorInput input, long startPosition) throws IOException {
      // Finds the sample numbers of the frame at or after the read position and of the next frame,
      // then sorts the target startPosition against them. Example: frames at samples 4096 and 8192
      // with target 5000 give targetFound at the first frame's offset; target 9000 gives
      // underestimated with the second frame; target 1000 gives overestimated with the first frame
      // and the position before the scan.
      long position = input.getPosition();
      long keyFrameOffset = findFrameOffset(input);
      // findFrameOffset leaves the read and peek positions at the frame's start, so this is the
      // first frame's byte offset.
      long peekPosition = input.getPeekPosition();

      // Skips at least 6 bytes, or the minimum frame size when that is larger, so the second scan
      // cannot match the same frame again.
      input.skipFully(Math.max(6, ((FlacStreamMetadata) store).minFrameSize));
      long keyFrameOffset2 = findFrameOffset(input);
      long peekPosition2 = input.getPeekPosition();
      if (keyFrameOffset <= startPosition && keyFrameOffset2 > startPosition) {
         return TimestampSearchResult.targetFoundResult(peekPosition);
      }
      if (keyFrameOffset2 <= startPosition) {
         return TimestampSearchResult.underestimatedResult(keyFrameOffset2, peekPosition2);
      }
      return TimestampSearchResult.overestimatedResult(keyFrameOffset, position);
   }


   public final StackTraceElement[] filterStackTrace(StackTraceElement[] stackTrace) {
      // position is the length limit; a trace at or under it comes back as the same array.
      if (stackTrace.length <= this.position) {
         return stackTrace;
      }

      StackTraceElement[] filteredStackTrace = stackTrace;
      // Each filter receives the original full trace rather than the previous filter's output, and
      // the loop stops at the first result within the limit, so the kept trace is that first
      // fitting result or else the last filter's.
      for (StreamHolder stackFilter :  ((StreamHolder[]) this.store)) {
         if (filteredStackTrace.length <= this.position) {
            break;
         }
         filteredStackTrace = stackFilter.filterStackTrace(stackTrace);
      }

      // Whatever is still too long is cut to exactly the limit by dropping middle frames.
      if (filteredStackTrace.length > this.position) {
         filteredStackTrace = trimMiddle(filteredStackTrace, this.position);
      }

      return filteredStackTrace;
   }

   public final void putRecord(int frame, Object record) {
      if (this.position == -1) {
         // First use of a fresh holder: the array must still be empty, and the cursor moves from
         // -1 to 0.
         Assertions.checkState(((SparseArray) this.store).size() == 0);
         this.position = 0;
      }
      if (((SparseArray) this.store).size() > 0) {
         SparseArray sparseArray = (SparseArray) this.store;
         int lastFrame = sparseArray.keyAt(sparseArray.size() - 1);
         // Keys must be non-decreasing; for example, records at 0 and 100 followed by 50 fail
         // checkArgument.
         Assertions.checkArgument(frame >= lastFrame);
         // A repeated last frame hands the old value to the consumer; append then stores the new
         // value in its place, because SparseArray.append with a key not above the last key falls
         // back to put.
         if (lastFrame == frame) {
            Consumer valueConsumer = (Consumer) this.helper;
            SparseArray sparseArray2 = (SparseArray) this.store;
            valueConsumer.accept(sparseArray2.valueAt(sparseArray2.size() - 1));
         }
      }
      ((SparseArray) this.store).append(frame, record);
   }

   public final void dispatchMediaEvent(MediaLoadData eventData) {
      // Iterates a snapshot of the listener list, so entries added or removed during dispatch do
      // not affect this pass; Util.postOrRun runs the callback inline when the handler's looper is
      // the current thread and posts it otherwise.
      Iterator iterator = ((CopyOnWriteArrayList) this.helper).iterator();
      while (iterator.hasNext()) {
         Object entry = iterator.next();
         Object listener = field(entry, "listener");
         Util.postOrRun(
                 (Handler) field(entry, "handler"),
                 new androidx.emoji2.text.o_2(6, this, listener, eventData)
         );
      }
   }

   // Scans forward for the next frame header and returns its position
   public final long findFrameOffset(ExtractorInput input) throws IOException {
      // Advances one byte at a time while more than 6 bytes lie past the peek position; each pass
      // peeks two bytes and compares them, big-endian, with the sync code in position, e.g. bytes
      // 0x12 0x34 form 0x1234.
      while (input.getPeekPosition() < input.getLength() - 6L) {
         FlacStreamMetadata streamState = (FlacStreamMetadata) this.store;
         int syncCode = this.position;
         SampleNumberHolder scanState = (SampleNumberHolder) this.helper;
         long frameStart = input.getPeekPosition();
         byte[] header = new byte[2];
         boolean frameFound = false;
         input.peekFully(header, 0, 2);
         if (((header[0] & 0xff) << 8 | header[1] & 0xff) == syncCode) {
            // On a match, up to 14 more bytes are peeked into the 16-byte buffer after the two
            // sync bytes; a -1 from peek at the end of input stops early with fewer bytes.
            ParsableByteArray buffer = new ParsableByteArray(16);
            System.arraycopy(header, 0, buffer.getData(), 0, 2);
            byte[] data = buffer.getData();
            int bytesRead = 0;
            int read;
            for (; bytesRead < 14; bytesRead += read) {
               read = input.peek(data, 2 + bytesRead, 14 - bytesRead);
               if (read == -1) {
                  break;
               }
            }
            buffer.setLimit(bytesRead);
            // Peeked bytes are dropped and the read position moves to the candidate's start, so a
            // match leaves the input at the frame and a miss leaves it where the one-byte skip
            // continues from.
            input.resetPeekPosition();
            input.skipFully((int) (frameStart - input.getPosition()));
            // The result of c_2.m decides whether scanning stops here; the sample number returned
            // below is then read from helper.
            frameFound = com.bumptech.glide.c_2.m(buffer, streamState, syncCode, scanState);
         } else {
            input.resetPeekPosition();
            input.skipFully((int) (frameStart - input.getPosition()));
         }
         if (frameFound) {
            break;
         }
         input.skipFully(1);
      }
      // Reaching the last 6 bytes without a frame skips to the end of input and reports the
      // stream's total sample count in place of a frame's sample number.
      if (input.getPeekPosition() >= input.getLength() - 6L) {
         input.skipFully((int) (input.getLength() - input.getPeekPosition()));
         return ((FlacStreamMetadata) this.store).totalSamples;
      }
      return ((SampleNumberHolder) this.helper).sampleNumber;
   }

   // Moves the cursor to the last entry whose key does not exceed the given key
   public final Object getValueFor(int key) {
      // Allows a read on a holder that was never written to; valueAt below still needs at least
      // one record to return.
      if (this.position == -1) {
         this.position = 0;
      }
      // The cursor walks back while key is before the current entry, then forward while the next
      // entry's key is not after it, ending on the last entry at or below key, or on entry 0 when
      // key precedes them all. Example: keys 0, 100 and 250 with the cursor at 0 and key 180 move
      // it to 1, and a later key of 300 moves it to 2.
      while (this.position > 0 && key < ((SparseArray) store).keyAt(this.position)) {
         this.position--;
      }
      while (this.position < ((SparseArray) store).size() - 1 && key >= ((SparseArray) store).keyAt(this.position + 1)) {
         this.position++;
      }
      return ((SparseArray) store).valueAt(this.position);
   }

   private void initFromKind(int i) {
       // Kind 10 sets only position to 1 and leaves store and helper null; kind 11 allocates an
       // eight-slot Object array with position 0; any other kind builds an empty listener list
       // with position 0 and no period id.
       if (i != 10) {
           if (i != 11) {
               initFields(new CopyOnWriteArrayList(), 0, null);
               return;
           } else {
               this.store = new Object[8];
               this.position = 0;
               return;
           }
       }
       this.position = 1;
   }

   public final boolean hasStatefulColor() {
      // Only a holder with no shader and a ColorStateList whose colors vary by state counts as
      // stateful; shader holders report false even when helper is set.
      if (this.store == null) {
         return ((ColorStateList) this.helper) != null && ((ColorStateList) this.helper).isStateful();
      }
      return false;
   }

   // Get the latest (most recent) entry in the SparseArray
   public final Object getLastValue() {
      // Reads the end of the array without moving the cursor, and needs at least one record.
      return ((SparseArray) store).valueAt(((SparseArray) store).size() - 1);
   }

   public final void notifyLoadStarted(LoadEventInfo loadEventInfo, MediaLoadData eventData) {
      Iterator iterator = ((CopyOnWriteArrayList) this.helper).iterator();
      while (iterator.hasNext()) {
         Object entry = iterator.next();
         Object listener = field(entry, "listener");
         Util.postOrRun(
                 (Handler) field(entry, "handler"),
                 new LoadRunnable(this, listener, loadEventInfo, eventData, 0)
         );
      }
   }

   public final void notifyLoadError(LoadEventInfo loadEventInfo, MediaLoadData eventData, IOException error, boolean wasCanceled) {
      Iterator iterator = ((CopyOnWriteArrayList) this.helper).iterator();
      while (iterator.hasNext()) {
         Object entry = iterator.next();
         Object listener = field(entry, "listener");
         // Same dispatch as dispatchMediaEvent, handing the error and the cancel flag to each
         // ErrorRunnable.
         Util.postOrRun(
                 (Handler) field(entry, "handler"),
                 new ErrorRunnable(this, listener, loadEventInfo, eventData, error, wasCanceled, 1)
         );
      }
   }

   public final void notifyLoadErrorAt(LoadEventInfo loadEventInfo, Format mediaItem, long startTime, long endTime, IOException error, boolean wasCanceled) {
      // Times arrive in microseconds and are converted to milliseconds, e.g. 2,500,000 becomes
      // 2500.
      notifyLoadError(loadEventInfo, new MediaLoadData(1, -1, mediaItem, 0, null, Util.usToMs(startTime), Util.usToMs(endTime)), error, wasCanceled);
   }

   public final void notifyLoadCanceled(LoadEventInfo loadEventInfo, MediaLoadData eventData) {
      Iterator iterator = ((CopyOnWriteArrayList) this.helper).iterator();
      while (iterator.hasNext()) {
         Object entry = iterator.next();
         Object listener = field(entry, "listener");

         // Same dispatch as dispatchMediaEvent; LoadRunnable gets code 0 in notifyLoadStarted, 1
         // in notifyLoadCompleted and 2 here.
         Util.postOrRun(
                 (Handler) field(entry, "handler"),
                 new LoadRunnable(this, listener, loadEventInfo, eventData, 2)
         );
      }
   }

   public final boolean updateColorForState(int[] stateSet) {
      if (hasStatefulColor()) {
         ColorStateList colorStateList = (ColorStateList) this.helper;
         int defaultColor = colorStateList.getDefaultColor();
         // Falls back to the default color when no state in stateSet matches.
         int colorForState = colorStateList.getColorForState(stateSet, defaultColor);
         // Returns true only when the resolved color differs from the stored one. Example: with
         // default red and pressed blue, a pressed state set returns true once, then false on
         // repeats until the state changes.
         if (colorForState != this.position) {
            this.position = colorForState;
            return true;
         }
      }
      return false;
   }

   private void initFields(CopyOnWriteArrayList helper, int position, MediaPeriodId store) {
      // Shared by the listener constructor and the default branch of initFromKind.
      this.helper = helper;
      this.position = position;
      this.store = store;
   }

   public final void notifyLoadCompleted(LoadEventInfo loadEventInfo, MediaLoadData eventData) {
      Iterator iterator = ((CopyOnWriteArrayList) this.helper).iterator();
      while (iterator.hasNext()) {
         Object entry = iterator.next();
         Object listener = field(entry, "listener");

         Util.postOrRun(
                 (Handler) field(entry, "handler"),
                 new LoadRunnable(this, listener, loadEventInfo, eventData, 1)
         );
      }
   }


   /**
    * Keeps the first half and the last half of maxSize frames, dropping the frames in between.
    */
   private static StackTraceElement[] trimMiddle(StackTraceElement[] stackTrace, int maxSize) {
      if (stackTrace.length <= maxSize) {
         return stackTrace;
      }
      // Example with maxSize 5 and 10 frames: backHalf 2 and frontHalf 3 keep frames 0 to 2 and 8
      // to 9; an odd limit gives the extra frame to the front.
      int backHalf = maxSize / 2;
      int frontHalf = maxSize - backHalf;
      StackTraceElement[] trimmed = new StackTraceElement[maxSize];
      System.arraycopy(stackTrace, 0, trimmed, 0, frontHalf);
      System.arraycopy(stackTrace, stackTrace.length - backHalf, trimmed, frontHalf, backHalf);
      return trimmed;
   }

   /**
    * Reads a field of a listener entry: media3 keeps the listener-and-handler pair's class
    * package-private.
    */
   private static Object field(Object target, String name) {
      try {
         // Looks only at the entry's own class, not its superclasses, so the listener and handler
         // fields must be declared on the entry's runtime class.
         java.lang.reflect.Field field = target.getClass().getDeclaredField(name);
         field.setAccessible(true);
         return field.get(target);
      } catch (ReflectiveOperationException e) {
         throw new IllegalStateException(e);
      }
   }
}
