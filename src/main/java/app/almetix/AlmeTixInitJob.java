/*
 * A coroutine body that reads the lock flag from the activity's preferences, then switches to the
 * main dispatcher so LockStateUpdater can show either the locked or the unlocked views. It works
 * as a two-state machine: state 0 does the work and may suspend inside FileUtils2.runInContext,
 * and state 1 is the resumption after that call.
 */
package app.almetix;

import app.callbacks.ActionWithTwoArgs;
import kotlin.coroutines.Continuation;
import app.core.types.UnitValue;
import app.util3.FileUtils2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.immutable.ErrorLogger;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import coroutines.impl.SuspendLambda;
import myfiles.filemanager.fileexplorer.cleaner.view.almeTix.AlmeTixActivity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import elvibex.filereader.office.pdf.word.DocsReader.fc.openxml4j.exceptions.pWoF.MessageConstants;

public final class AlmeTixInitJob extends SuspendLambda implements ActionWithTwoArgs {
    /**
     * Resumption point: 0 before the first run, 1 once the main-dispatcher call has been started.
     */
    public int state;
    public final AlmeTixActivity activity;

    public AlmeTixInitJob(AlmeTixActivity almeTixActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = almeTixActivity;
    }

    @Override
    @NotNull
    public final Continuation create(@Nullable Object obj, @NotNull Continuation continuation) {
        return new AlmeTixInitJob(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AlmeTixInitJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(UnitValue.UNIT_VALUE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.state;
        if (i == 0) {
            ErrorLogger.throwOnFailure(obj);
            AlmeTixActivity almeTixActivity = this.activity;
            boolean j = FileUtils2.getPreferences(almeTixActivity).isLocked();
            kotlinx.coroutines.CoroutineDispatcher scheduler = Dispatchers.getDefault();
            CoroutineContext coroutineContext = kotlinx.coroutines.Dispatchers.getMain();
            // Apply the lock state to the views on the main dispatcher.
            LockStateUpdater lockStateUpdater = new LockStateUpdater(almeTixActivity, j, (Continuation) null);
            // The state is advanced before the call, so if the call suspends, the next
            // invokeSuspend enters the state-1 branch instead of reading preferences and
            // dispatching again.
            this.state = 1;
            if (FileUtils2.runInContext(coroutineContext, lockStateUpdater, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else if (i == 1) {
            // On resumption obj carries the outcome of the main-dispatcher call, and a failure
            // there is rethrown here.
            ErrorLogger.throwOnFailure(obj);
        } else {
            // Any other state cannot be reached through normal resumption and is reported as an
            // error.
            throw new IllegalStateException(MessageConstants.coroutineResumeMessage);
        }
        return UnitValue.UNIT_VALUE;
    }
}
