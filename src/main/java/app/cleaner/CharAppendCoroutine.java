/*
 * Appends one character to the junk-files text of a TaskListActivity as the body of a coroutine.
 * invoke builds a fresh instance through create and runs invokeSuspend at once, so each call adds
 * exactly one character.
 */
package app.cleaner;

import android.widget.TextView;

import bls.filesmanager.easy.R;

import myfiles.filemanager.fileexplorer.cleaner.view.Cleaner.TaskListActivity;

import app.callbacks.ActionWithTwoArgs;
import app.core.types.UnitValue;
import app.immutable.ErrorLogger;

public final class CharAppendCoroutine extends coroutines.impl.SuspendLambda implements ActionWithTwoArgs {
    public final char character;
    public final TaskListActivity activity;

    /**
     * The arity of 2 given to the superclass matches invoke, which takes a scope and a
     * continuation.
     */
    public CharAppendCoroutine(TaskListActivity taskListActivity, char c, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = taskListActivity;
        this.character = c;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new CharAppendCoroutine(this.activity, this.character, continuation);
    }

    @Override // app.callbacks.ActionWithTwoArgs
    public final Object invoke(Object obj, Object obj2) {
        CharAppendCoroutine charAppendCoroutine = (CharAppendCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        UnitValue unitValue = UnitValue.UNIT_VALUE;
        charAppendCoroutine.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Each run appends and never replaces: running with 'a' and then 'b' on the text "x"
        // leaves "xab".
        ErrorLogger.checkResult(obj);
        ((TextView) this.activity._$_findCachedViewById(R.id.idBotJunksFilesText)).append(String.valueOf(this.character));
        return UnitValue.UNIT_VALUE;
    }
}
