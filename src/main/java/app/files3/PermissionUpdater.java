/*
 * A coroutine body that branches on a captured flag. When the flag is true it starts the OTP
 * activity for a result with Boolean.FALSE; when it is false it passes the activity to another
 * helper. Either way it then replaces the contents of the fragment's selectedFiles with the
 * captured items. create copies all four captured values into a new instance for the continuation,
 * and invoke runs that instance once and returns Unit.
 */
package app.files3;

import java.util.ArrayList;
import java.util.List;

import androidx.fragment.app.FragmentActivity;

import app.callbacks.ActionWithTwoArgs;
import kotlin.coroutines.Continuation;
import app.immutable.ErrorLogger;
import app.util3.FileUtils2;
import kotlinx.coroutines.CoroutineScope;
import app.core.types.UnitValue;
import coroutines.impl.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;

public final class PermissionUpdater
  extends SuspendLambda
  implements ActionWithTwoArgs
{

  /**
   * The entries copied into the fragment's selectedFiles.
   */
  public final List items;
  public final boolean permissionGranted;
  public final FragmentActivity activity;
  /**
   * A FileListFragment; its selectedFiles list is overwritten in place.
   */
  public final FileListFragment viewModel;
  
  public PermissionUpdater(boolean z, FragmentActivity fragmentActivity, FileListFragment storageFragment, List list, Continuation continuation)
  {
    super(2, continuation);
    this.permissionGranted = z;
    this.activity = fragmentActivity;
    this.viewModel = storageFragment;
    this.items = list;
  }
  
  @Override
  public final Continuation create(Object paramObject, Continuation paramContinuation)
  {
    return new PermissionUpdater(this.permissionGranted, this.activity, this.viewModel, this.items, paramContinuation);
  }
  
  @Override
  public final Object invoke(Object paramObject1, Object paramObject2)
  {
    paramObject1 = (PermissionUpdater)create((CoroutineScope)paramObject1, (Continuation)paramObject2);
    paramObject2 = UnitValue.UNIT_VALUE;
    ((PermissionUpdater)paramObject1).invokeSuspend(paramObject2);
    return paramObject2;
  }
  
  @Override
  public final Object invokeSuspend(Object paramObject)
  {
    ErrorLogger.throwOnFailure(paramObject);
    boolean granted = this.permissionGranted;
    List localList = this.items;
    FileListFragment storageFragment = this.viewModel;
    FragmentActivity localFragmentActivity = this.activity;
    ArrayList localArrayList;
    // The flag only chooses which activity call runs; the list update that follows is the same in
    // both branches.
    if (granted)
    {
      Intrinsics.checkNotNullExpressionValue(localFragmentActivity, "it");
      FileUtils2.startOtpActivityForResult(localFragmentActivity, Boolean.FALSE);
      localArrayList = storageFragment.selectedFiles;
      // clear followed by addAll keeps the same ArrayList object the fragment holds, so every
      // holder of that reference sees the new contents; 2 old entries and 3 items leave exactly
      // those 3.
      localArrayList.clear();
      localArrayList.addAll(localList);
    }
    else
    {
      Intrinsics.checkNotNullExpressionValue(localFragmentActivity, "it");
      com.google.android.gms.internal.measurement.m3_2.L(localFragmentActivity);
      localArrayList = storageFragment.selectedFiles;
      localArrayList.clear();
      localArrayList.addAll(localList);
    }
    return UnitValue.UNIT_VALUE;
  }
}
