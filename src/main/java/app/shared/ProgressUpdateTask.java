/*
 * Carries an owner object, an int value and a type code, and applies the value to that owner when
 * run, so one Runnable class serves many posting sites. Types 0 to 2 reach non-public library
 * members through the reflective call and field helpers: a one-int method named Q, an audio focus
 * change routed through the FocusManager wrapper, and side-sheet settling. Every other type writes
 * the value into a screen's deletion or loading progress bar and hides the progress views once it
 * reaches 100. The owner must be of the class its type's branch casts to, otherwise run throws
 * ClassCastException.
 */
package app.shared;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.sidesheet.SideSheetBehavior;

import app.collections.CollectionWindowsKt;

import app.recent.CleanerItemsFragment;
import app.recent.RecentFilesBinding;

import app.filelist2.MelmeRelFragment;
import app.filelist2.FileListBinding;

import myfiles.filemanager.fileexplorer.cleaner.view.AllDocs.AllDocumentsActivity;
import myfiles.filemanager.fileexplorer.cleaner.view.activities.DownloadsAudiosActivity;
import myfiles.filemanager.fileexplorer.cleaner.view.recents.RecentsActivity;
import myfiles.filemanager.fileexplorer.cleaner.view.almeTix.SecureDataActivity;
import myfiles.filemanager.fileexplorer.cleaner.view.trashed.TrashItemsActivity;

import app.files3.FileListFragment;
import app.files3.StorageDataFragment;
import app.files3.PagerBinding;

import kotlin.jvm.internal.Intrinsics;

public final class ProgressUpdateTask implements Runnable {
   /**
    * Selects the branch in run: 0 to 10 have their own cases, and any other value, negative ones
    * included, goes to the trash screen branch.
    */
   public final int type;
   /**
    * Object the value is applied to; each branch casts it to the class it expects, and type 1
    * reads its this$0 field instead of using it directly.
    */
   public final Object owner;
   /**
    * Meaning depends on type: a focus change code for type 1, the target passed to startSettling
    * for type 2, and a progress percentage, where 100 means done, for types 3 and up.
    */
   public final int value;

   /**
    * Arguments come in the order owner, value, type, unlike the field order; swapping value and
    * type still compiles because both are int.
    */
   public ProgressUpdateTask(Object owner, int value, int type) {
      this.type = type;
      this.owner = owner;
      this.value = value;
   }

   @Override
   public final void run() {
      switch (this.type) {
         case 0: {
            // Q is looked up on the owner's class or a superclass with a single int parameter and
            // is given value; any lookup or invocation failure surfaces as IllegalStateException.
            call(owner, "Q", new Class[]{int.class}, value);
            return;
         }
         case 1: {
            Object owner = this.owner;
            // Wraps the object held in the owner's this$0 field; the wrapper reads its audio
            // attributes once here, so a change to them during this run is not seen.
            FocusManager manager = new FocusManager(field(owner, "this$0"));
            manager.getClass();
            // Values follow Android's AudioManager focus codes: -3 is a transient loss where
            // ducking is allowed, -2 a transient loss, -1 a permanent loss and 1 a gain, which
            // sets state and player command both to 1; anything else is only logged.
            if (value != -3 && value != -2) {
               if (value != -1) {
                  if (value != 1) {
                     CollectionWindowsKt.log("Unknown focus change type: ", value, "AudioFocusManager");
                  } else {
                     manager.setState(1);
                     manager.setVolume(1);
                  }
               } else {
                  // On a permanent loss the player command runs first and focus is abandoned after
                  // it.
                  manager.setVolume(-1);
                  manager.release();
               }
            } else if (value != -2 && (manager.audioAttributes == null || manager.audioAttributes.contentType != 1)) {
               manager.setState(3);
            } else {
               manager.setVolume(0);
               manager.setState(2);
            }
            return;
         }
         case 2: {
            SideSheetBehavior owner = (SideSheetBehavior) this.owner;
            // The behavior keeps its sheet view in a private WeakReference field; a cleared
            // referent means there is no view to settle, and the call is skipped.
            View sheet = (View) ((java.lang.ref.WeakReference) field(owner, "viewRef")).get();
            if (sheet != null) {
               // Passes value as the target and false as the third argument; startSettling is
               // non-public, so call searches the behavior's class chain for the exact (View, int,
               // boolean) signature.
               call(owner, "startSettling", new Class[]{View.class, int.class, boolean.class}, sheet, value, false);
            }
            return;
         }
         case 3: {
            AllDocumentsActivity owner;
            owner = (AllDocumentsActivity) this.owner;
            int value = this.value;
            // Fails at once if the owner is null, before any view is touched.
            Intrinsics.checkNotNullParameter(owner, "this$0");
            owner.getBinding().deletions.progressBar.setProgress(value);
            // Progress is a percentage, and only exactly 100 ends the operation; a value past 100
            // updates the bar but leaves the views showing.
            if (value == 100) {
               owner.isDeleting = false;
               // 8 is View.GONE, so the container stops taking layout space; the parent is then
               // hidden the same way.
               owner.getBinding().deletions.container.setVisibility(8);
               ConstraintLayout idConstraintParent = owner.getBinding().deletions.parent;
               // Only checks that the view is non-null; the message names the binding path it came
               // from.
               Intrinsics.checkNotNullExpressionValue(idConstraintParent, "binding.idConstraintDeletions.idConstraintParent");
               idConstraintParent.setVisibility(8);
            }
            return;
         }
         case 4: {
            CleanerItemsFragment owner = (CleanerItemsFragment) this.owner;
            int value = this.value;
            Intrinsics.checkNotNullParameter(owner, "this$0");
            CleanerItemsFragment filterItemsCleanerFragment = owner;
            RecentFilesBinding binding = filterItemsCleanerFragment.binding;
            // binding is set later in the fragment's life; until then, reading progress throws
            // UninitializedPropertyAccessException rather than a NullPointerException.
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }
            // This screen keeps no deleting flag, so reaching 100 only hides the progress parent.
            binding.fragmentHost.progressBar.setProgress(value);
            if (value == 100) {
               filterItemsCleanerFragment = owner;
               RecentFilesBinding binding2 = filterItemsCleanerFragment.binding;
               if (binding2 == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }
               ConstraintLayout idConstraintParent = binding2.fragmentHost.parent;
               Intrinsics.checkNotNullExpressionValue(idConstraintParent, "binding.progressBarView.idConstraintParent");
               idConstraintParent.setVisibility(8);
            }
            return;
         }
         case 5: {
            // Same steps as type 4 on a different fragment, reading its progress views through
            // progressBarView.
            MelmeRelFragment owner = (MelmeRelFragment) this.owner;
            int value = this.value;
            Intrinsics.checkNotNullParameter(owner, "this$0");
            MelmeRelFragment melmeRelFragment = owner;
            FileListBinding binding = melmeRelFragment.binding;
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }
            binding.progressBarView.progressBar.setProgress(value);
            if (value == 100) {
               melmeRelFragment = owner;
               FileListBinding binding2 = melmeRelFragment.binding;
               if (binding2 == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }
               ConstraintLayout idConstraintParent = binding2.progressBarView.parent;
               Intrinsics.checkNotNullExpressionValue(idConstraintParent, "binding.progressBarView.idConstraintParent");
               idConstraintParent.setVisibility(8);
            }
            return;
         }
         case 6: {
            DownloadsAudiosActivity owner;
            // Same steps as type 3 on another activity: set progress, and at 100 clear isDeleting
            // and hide container and parent.
            owner = (DownloadsAudiosActivity) this.owner;
            int value = this.value;
            Intrinsics.checkNotNullParameter(owner, "this$0");
            owner.getBinding().deletions.progressBar.setProgress(value);
            if (value == 100) {
               owner.isDeleting = false;
               owner.getBinding().deletions.container.setVisibility(8);
               ConstraintLayout idConstraintParent = owner.getBinding().deletions.parent;
               Intrinsics.checkNotNullExpressionValue(idConstraintParent, "binding.idConstraintDeletions.idConstraintParent");
               idConstraintParent.setVisibility(8);
            }
            return;
         }
         case 7: {
            // Same steps as type 3, applied to a fragment that exposes getBinding and isDeleting.
            FileListFragment owner = (FileListFragment) this.owner;
            int value = this.value;
            Intrinsics.checkNotNullParameter(owner, "this$0");
            owner.getBinding().deletions.progressBar.setProgress(value);
            if (value == 100) {
               owner.isDeleting = false;
               owner.getBinding().deletions.container.setVisibility(8);
               ConstraintLayout idConstraintParent = owner.getBinding().deletions.parent;
               Intrinsics.checkNotNullExpressionValue(idConstraintParent, "binding.idConstraintDeletions.idConstraintParent");
               idConstraintParent.setVisibility(8);
            }
            return;
         }
         case 8: {
            // Same steps as type 4 on a pager fragment, through progressBarView.
            StorageDataFragment owner = (StorageDataFragment) this.owner;
            int value = this.value;
            Intrinsics.checkNotNullParameter(owner, "this$0");
            StorageDataFragment storageDataFragment = owner;
            PagerBinding binding = storageDataFragment.binding;
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }
            binding.progressBarView.progressBar.setProgress(value);
            if (value == 100) {
               storageDataFragment = owner;
               PagerBinding binding2 = storageDataFragment.binding;
               if (binding2 == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }
               ConstraintLayout idConstraintParent = binding2.progressBarView.parent;
               Intrinsics.checkNotNullExpressionValue(idConstraintParent, "binding.progressBarView.idConstraintParent");
               idConstraintParent.setVisibility(8);
            }
            return;
         }
         case 9: {
            // Same steps as type 3 on the recents screen.
            RecentsActivity owner = (RecentsActivity) this.owner;
            int value = this.value;
            Intrinsics.checkNotNullParameter(owner, "this$0");
            owner.getBinding().deletions.progressBar.setProgress(value);
            if (value == 100) {
               owner.isDeleting = false;
               owner.getBinding().deletions.container.setVisibility(8);
               ConstraintLayout idConstraintParent = owner.getBinding().deletions.parent;
               Intrinsics.checkNotNullExpressionValue(idConstraintParent, "binding.idConstraintDeletions.idConstraintParent");
               idConstraintParent.setVisibility(8);
            }
            return;
         }
         case 10: {
            // Like type 3, except that the progress bar and parent are cast where used and the
            // root view, not a container, is hidden.
            SecureDataActivity owner = (SecureDataActivity) this.owner;
            int value = this.value;
            Intrinsics.checkNotNullParameter(owner, "this$0");
            ((android.widget.ProgressBar) owner.getBinding().deletions.progressBar).setProgress(value);
            if (value == 100) {
               owner.isDeleting = false;
               owner.getBinding().deletions.root.setVisibility(8);
               ConstraintLayout idConstraintParent = (ConstraintLayout) owner.getBinding().deletions.idConstraintParent;
               Intrinsics.checkNotNullExpressionValue(idConstraintParent, "binding.idConstraintDeletions.idConstraintParent");
               idConstraintParent.setVisibility(8);
            }
            return;
         }
         default: {
            // Any type not matched above lands here, so an unexpected code with an owner that is
            // not a TrashItemsActivity fails with ClassCastException.
            TrashItemsActivity owner = (TrashItemsActivity) this.owner;
            int value = this.value;
            Intrinsics.checkNotNullParameter(owner, "this$0");
            owner.getBinding().deletions.progressBar.setProgress(value);
            if (value == 100) {
               // The flag on this screen is named deleting rather than isDeleting.
               owner.deleting = false;
               owner.getBinding().deletions.container.setVisibility(8);
               ConstraintLayout idConstraintParent = owner.getBinding().deletions.parent;
               Intrinsics.checkNotNullExpressionValue(idConstraintParent, "binding.idConstraintDeletions.idConstraintParent");
               idConstraintParent.setVisibility(8);
            }
         }
      }
   }

   /**
    * Runs a member that the owner's library keeps private (media3, Material), found on the
    * owner's class or a superclass.
    */
   private static Object call(Object target, String name, Class[] types, Object... args) {
      try {
         // Walks upward from the runtime class, because getDeclaredMethod sees only members
         // declared on that exact class, private ones included.
         for (Class type = target.getClass(); type != null; type = type.getSuperclass()) {
            try {
               java.lang.reflect.Method method = type.getDeclaredMethod(name, types);
               // Needed because the member may be private or package-private.
               method.setAccessible(true);
               // The first match, the most derived declaration, wins; an exception thrown by the
               // invoked method arrives as InvocationTargetException and is rewrapped below.
               return method.invoke(target, args);
            } catch (NoSuchMethodException e) {
               // Declared further up.
            }
         }
         // Reached only when no class in the chain, Object included, declares the method.
         throw new NoSuchMethodException(name);
      } catch (ReflectiveOperationException e) {
         // Turns every reflective failure into an unchecked IllegalStateException, so the branches
         // in run need no throws clause.
         throw new IllegalStateException(e);
      }
   }

   /** Reads a field that the owner's library keeps private. */
   private static Object field(Object target, String name) {
      try {
         // Same upward search as call, so a field declared on a superclass is still found, while a
         // same-named field in a subclass hides it.
         for (Class type = target.getClass(); type != null; type = type.getSuperclass()) {
            try {
               java.lang.reflect.Field field = type.getDeclaredField(name);
               field.setAccessible(true);
               return field.get(target);
            } catch (NoSuchFieldException e) {
               // Declared further up.
            }
         }
         throw new NoSuchFieldException(name);
      } catch (ReflectiveOperationException e) {
         throw new IllegalStateException(e);
      }
   }

   /**
    * media3's AudioFocusManager, which is package-private: the members that a focus change uses,
    * reached by reflection. setState sets the focus state, setVolume runs a player command and
    * release gives the focus up.
    */
   private static final class FocusManager {
      /**
       * The object from the owner's this$0 field; each method forwards to it by member name.
       */
      final Object manager;
      /**
       * Snapshot taken at construction; type 1 reads it to choose between states 3 and 2 on a -3
       * loss.
       */
      final androidx.media3.common.AudioAttributes audioAttributes;

      FocusManager(Object manager) {
         this.manager = manager;
         // Throws IllegalStateException if no class in the manager's chain declares
         // audioAttributes, so construction itself fails in that case.
         this.audioAttributes = (androidx.media3.common.AudioAttributes) field(manager, "audioAttributes");
      }

      void setState(int state) {
         // Each forwarder looks its member up again on every call; nothing is cached between
         // calls.
         call(manager, "setAudioFocusState", new Class[]{int.class}, state);
      }

      void setVolume(int command) {
         call(manager, "executePlayerCommand", new Class[]{int.class}, command);
      }

      void release() {
         // The empty parameter-type array matches only the no-argument declaration.
         call(manager, "abandonAudioFocusIfHeld", new Class[0]);
      }
   }
}
