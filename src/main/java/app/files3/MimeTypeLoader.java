/*
 * A two-argument coroutine body that starts loading media of the fragment's dataType on
 * Dispatchers.IO through a LoadMediaCoroutine. Results are delivered to an ActionCallback of kind
 * 2 built around the fragment and a new list. create builds a fresh instance for a given
 * continuation, and invoke creates one and runs its body once.
 */
package app.files3;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

import androidx.fragment.app.FragmentActivity;

import ui.adapters.ActionCallback;
import app.bytes.LoadMediaCoroutine;
import app.bytes.MediaFileUtils;
import app.callbacks.ActionWithTwoArgs;
import kotlin.coroutines.Continuation;
import app.core.types.UnitValue;
import app.immutable.ErrorLogger;
import app.util3.FileUtils2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import coroutines.impl.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;
import myfiles.filemanager.fileexplorer.cleaner.view.activities.StorageDataActivity;

public final class MimeTypeLoader extends SuspendLambda
  implements ActionWithTwoArgs
{
  public final StorageDataFragment fragment;
  
  public MimeTypeLoader(StorageDataFragment paramStorageDataFragment, Continuation paramContinuation)
  {
    super(2, paramContinuation);
    this.fragment = paramStorageDataFragment;
  }
  
  @Override
  public final Continuation create(Object paramObject, Continuation paramContinuation)
  {
    return new MimeTypeLoader(this.fragment, paramContinuation);
  }
  
  @Override
  public final Object invoke(Object paramObject1, Object paramObject2)
  {
    // invoke does not wait on suspension: invokeSuspend's result is discarded and Unit is
    // returned.
    paramObject1 = (MimeTypeLoader)create((CoroutineScope)paramObject1, (Continuation)paramObject2);
    paramObject2 = UnitValue.UNIT_VALUE;
    ((MimeTypeLoader)paramObject1).invokeSuspend(paramObject2);
    return paramObject2;
  }
  
  @Override
  public final Object invokeSuspend(Object paramObject)
  {
    ErrorLogger.throwOnFailure(paramObject);
    // A new empty list on each run, handed to the callback that receives the loaded results.
    ArrayList list = new ArrayList();
    StorageDataFragment storageFragment = this.fragment;
    // Loading starts only while the fragment is added and its activity is a StorageDataActivity;
    // otherwise the body returns Unit without launching anything.
    if (storageFragment.isAdded() && storageFragment.getActivity() != null)
    {
      FragmentActivity activity = storageFragment.getActivity();
      StorageDataActivity storageActivity;
      if (activity instanceof StorageDataActivity) {
        storageActivity = (StorageDataActivity)activity;
      } else {
        storageActivity = null;
      }
      if (storageActivity != null)
      {
        String mimeType = storageFragment.dataType;
        ActionCallback callback = new ActionCallback(2, storageFragment, list);
        SimpleDateFormat localSimpleDateFormat = MediaFileUtils.shortDateFormat;
        // A null dataType throws here, before any coroutine is launched.
        Intrinsics.checkNotNullParameter(mimeType, "currentMimeType");
        FileUtils2.launchCoroutineWithStart(com.bumptech.glide.d.n(storageActivity), Dispatchers.getIO(), 0, new LoadMediaCoroutine(storageActivity, mimeType, callback, null), 2);
      }
    }
    return UnitValue.UNIT_VALUE;
  }
}
