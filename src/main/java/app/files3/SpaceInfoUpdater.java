/*
 * A coroutine body that builds a used-over-total storage text from FileUtils2.getStorageSize and
 * formatFileSize and stores it in FileListFragment.searchQuery. MenuClickListener later passes
 * that same field to ErrorLogger.chooseDestination. create stores its first argument as scope on
 * the new instance, and invoke builds that instance and runs it once, returning Unit.
 */
package app.files3;

import app.callbacks.ActionWithTwoArgs;
import kotlin.coroutines.Continuation;
import app.dispatch2.HostActivity;
import app.util3.FileUtils2;
import app.immutable.ErrorLogger;
import kotlinx.coroutines.CoroutineScope;
import app.core.types.UnitValue;
import coroutines.impl.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;

public final class SpaceInfoUpdater
  extends SuspendLambda
  implements ActionWithTwoArgs
{
  /**
   * Set by create from its first argument; invokeSuspend casts it to CoroutineScope.
   */
  public Object scope;
  public final FileListFragment viewModel;
  public final HostActivity activity;

  public SpaceInfoUpdater(FileListFragment paramStorageFragment, HostActivity paramHostActivity, Continuation paramContinuation)
  {
    super(2, paramContinuation);
    this.viewModel = paramStorageFragment;
    this.activity = paramHostActivity;
  }
  
  @Override
  public final Continuation create(Object paramObject, Continuation paramContinuation)
  {
    SpaceInfoUpdater updater = new SpaceInfoUpdater(this.viewModel, this.activity, paramContinuation);
    updater.scope = paramObject;
    return updater;
  }
  
  @Override
  public final Object invoke(Object paramObject1, Object paramObject2)
  {
    paramObject1 = (SpaceInfoUpdater)create((CoroutineScope)paramObject1, (Continuation)paramObject2);
    paramObject2 = UnitValue.UNIT_VALUE;
    ((SpaceInfoUpdater)paramObject1).invokeSuspend(paramObject2);
    return paramObject2;
  }
  
  @Override
  public final Object invokeSuspend(Object paramObject)
  {
    ErrorLogger.throwOnFailure(paramObject);
    CoroutineScope localCoroutineScope = (CoroutineScope)this.scope;
    FileListFragment storageFragment = this.viewModel;
    HostActivity hostActivity = this.activity;
    try
    {
      // Used and total storage, formatted as "used  / total"
      StringBuilder localStringBuilder = new StringBuilder();
      localStringBuilder.append(FileUtils2.formatFileSize(FileUtils2.getStorageSize(hostActivity, "UR")));
      // Two spaces before the slash, so the two formatted sizes are joined by "  / ".
      localStringBuilder.append("  / ");
      localStringBuilder.append(FileUtils2.formatFileSize(FileUtils2.getStorageSize(hostActivity, "TR")));
      String storageSummary = localStringBuilder.toString();
      // Calling getClass() throws NullPointerException if the fragment reference is null, before
      // the field is written.
      storageFragment.getClass();
      Intrinsics.checkNotNullParameter(storageSummary, "<set-?>");
      storageFragment.searchQuery = storageSummary;
    }
    catch (Throwable th)
    {
      // Any failure while reading or formatting the sizes is only logged, and searchQuery keeps
      // its old value because the assignment is the last step in the try.
      ErrorLogger.logError(th);
    }
    return UnitValue.UNIT_VALUE;
  }
}
