/*
 * Computes used and total storage byte counts for the given activity, formats each as size text
 * and stores them in the fragment's searchQuery as "used  / total". Any throwable is logged and
 * leaves searchQuery unchanged.
 */
package app.files3;

import app.util3.FileUtils2;

public final class StorageSummaryTask extends coroutines.impl.SuspendLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Set by create to the scope argument on the new instance.
     */
    public Object scope;
    public final MediaListFragment receiver1;
    public final androidx.appcompat.app.AppCompatActivity activity2;

    public StorageSummaryTask(MediaListFragment storageInfoHandler, androidx.appcompat.app.AppCompatActivity storageInfoViewHolder, kotlin.coroutines.Continuation continuation) {
        super(2,continuation);
        this.receiver1 = storageInfoHandler;
        this.activity2 = storageInfoViewHolder;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        kotlin.coroutines.Continuation continuation2 = continuation;
        StorageSummaryTask cast = new StorageSummaryTask(this.receiver1, this.activity2, continuation2);
        cast.scope = obj;
        return cast;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((StorageSummaryTask)this.create((kotlinx.coroutines.CoroutineScope) p1,(kotlin.coroutines.Continuation)p2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        app.immutable.ErrorLogger.R0(obj);
        try {
            // Used and total storage, formatted as "used  / total"
            StringBuilder stb = new StringBuilder();
            // Both values are built in a local builder and assigned in one step, so a failure on
            // the second value leaves no half-written text.
            androidx.appcompat.app.AppCompatActivity context = this.activity2;
            stb.append(FileUtils2.formatFileSize(FileUtils2.storageBytes(context, "UR")));
            // Example: used text U and total text T produce "U  / T", with two spaces before the
            // slash.
            stb.append("  / ");
            stb.append(FileUtils2.formatFileSize(FileUtils2.storageBytes(context, "TR")));
            this.receiver1.searchQuery = stb.toString();
        } catch(Throwable tr) {
            app.immutable.ErrorLogger.y(tr);
        }
        return kotlin.Unit.INSTANCE;
    }
}
