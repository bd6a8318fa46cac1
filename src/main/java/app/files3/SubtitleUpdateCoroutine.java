/*
 * Coroutine body that sets HomeFragment's usage text to two captured strings joined by " / ". For
 * example, first "3 GB" and second "64 GB" give "3 GB / 64 GB". create copies the host and both
 * strings, and invoke runs the body at once without suspending.
 */
package app.files3;

import android.widget.TextView;

import app.immutable.ErrorLogger;

public final class SubtitleUpdateCoroutine extends coroutines.impl.SuspendLambda implements kotlin.jvm.functions.Function2 {
    public final HomeFragment host;
    public final String first;
    public final String second;

    public SubtitleUpdateCoroutine(HomeFragment host, String first, String second, kotlin.coroutines.Continuation $completion) {
        super(2, $completion);
        this.host = host;
        this.first = first;
        this.second = second;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation $completion) {
        return new SubtitleUpdateCoroutine(this.host, this.first, this.second, $completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        SubtitleUpdateCoroutine coroutine = (SubtitleUpdateCoroutine) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        coroutine.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ErrorLogger.throwOnFailure(result);

        // binding.usageLayout.usageText.text = first + " / " + second
        TextView tv = (TextView) this.host.getBinding().usageLayout.usageText;
        // String concatenation turns a null first or second into the text "null" rather than
        // throwing.
        tv.setText(this.first + " / " + this.second);

        return kotlin.Unit.INSTANCE;
    }
}
