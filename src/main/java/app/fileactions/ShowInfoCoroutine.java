/*
 * Two-step coroutine launched on the IO dispatcher by ActionMenuClickListener's default branch. In
 * state 0, it reads the encryption flag from the activity's preferences, sets state to 1, and uses
 * FileUtils2.runInContext on the main dispatcher to run RefreshPathsCoroutine. If that call
 * suspends, the coroutine later resumes in state 1, checks the resume value and returns
 * UNIT_VALUE. Any other state throws IllegalStateException.
 */
package app.fileactions;

import elvibex.filereader.office.pdf.word.DocsReader.fc.openxml4j.exceptions.pWoF.MessageConstants;

import androidx.fragment.app.FragmentActivity;

import app.callbacks.ActionWithTwoArgs;
import kotlin.coroutines.Continuation;
import app.core.types.UnitValue;
import app.fileitem.FileItem;
import app.util3.FileUtils2;
import app.immutable.ErrorLogger;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;
import app.util3.FileUtils2;

import coroutines.impl.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ShowInfoCoroutine extends SuspendLambda implements ActionWithTwoArgs {
    /**
     * 0 means the coroutine has not started; 1 means it is waiting for the main-dispatcher step to
     * finish.
     */
    public int state;
    public final FragmentActivity activity;
    public final ImageViewerFragment fragment;
    public final FileItem fileInfo;

    public ShowInfoCoroutine(FragmentActivity fragmentActivity, ImageViewerFragment imageViewerFragment, FileItem fileItem, Continuation continuation) {
        super(2, continuation);
        this.activity = fragmentActivity;
        this.fragment = imageViewerFragment;
        this.fileInfo = fileItem;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShowInfoCoroutine(this.activity, this.fragment, this.fileInfo, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowInfoCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(UnitValue.UNIT_VALUE);
    }

    @Override
    public final Object invokeSuspend(Object resumeRef) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int currentState = this.state;
        if (currentState != 0) {
            if (currentState != 1) {
                // Only states 0 and 1 are valid; a resume in any other state throws
                // IllegalStateException.
                throw new IllegalStateException(MessageConstants.coroutineResumeMessage);
            }
            ErrorLogger.throwOnFailure(resumeRef);
        } else {
            ErrorLogger.throwOnFailure(resumeRef);
            FragmentActivity fragmentActivity = this.activity;
            Intrinsics.checkNotNullExpressionValue(fragmentActivity, "it");
            // The preference read happens here, before the switch to the main dispatcher, so it
            // runs on the IO dispatcher this coroutine was launched on.
            boolean encrypted = FileUtils2.getPreferences(fragmentActivity).isEncrypted();
            kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
            MainCoroutineDispatcher mainDispatcher = kotlinx.coroutines.Dispatchers.getMain();
            RefreshPathsCoroutine refreshPathsCoroutine = new RefreshPathsCoroutine(encrypted, this.activity, this.fragment, this.fileInfo, null);
            // The state must be set before the call. If the call suspends, the resume re-enters
            // invokeSuspend and must take the state-1 branch instead of starting over.
            this.state = 1;
            // COROUTINE_SUSPENDED is passed upward so the caller suspends too. Any other return
            // means the main-dispatcher step already finished, and control falls through to
            // UNIT_VALUE.
            if (FileUtils2.runInContext(mainDispatcher, refreshPathsCoroutine, this) == suspended) {
                return suspended;
            }
        }
        return UnitValue.UNIT_VALUE;
    }
}
