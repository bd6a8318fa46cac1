package app.files3;

import app.handlers.FileUtils2;

/**
 * Puts the used-and-total storage text into receiver1.searchQuery.
 */
public final class StorageSummaryTask extends ud.g implements ae.p_2 {
    public Object scope;
    public final MediaListFragment receiver1;
    public final t.o_2 activity2;

    public StorageSummaryTask(MediaListFragment storageInfoHandler, t.o_2 storageInfoViewHolder, sd.e continuation) {
        super(2,continuation);
        this.receiver1 = storageInfoHandler;
        this.activity2 = storageInfoViewHolder;
    }

    @Override
    public final sd.e create(Object obj, sd.e continuation) {
        sd.e continuation2 = continuation;
        StorageSummaryTask cast = new StorageSummaryTask(this.receiver1, this.activity2, continuation2);
        // Keeps the value passed to create.
        cast.scope = obj;
        return cast;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((StorageSummaryTask)this.create((ke.u_2) p1,(sd.e)p2)).invokeSuspend(pd.k.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        y7.z_2.R0(obj);
        try {
            // Used and total storage, formatted as "used  / total"
            StringBuilder stb = new StringBuilder();
            t.o_2 context = this.activity2;
            stb.append(FileUtils2.formatFileSize(FileUtils2.storageBytes(context, "UR")));
            // The separator has two spaces before the slash and one after.
            stb.append("  / ");
            stb.append(FileUtils2.formatFileSize(FileUtils2.storageBytes(context, "TR")));
            this.receiver1.searchQuery = stb.toString();
        } catch(Throwable tr) {
            y7.z_2.y(tr);
        }
        return pd.k.a;
    }
}
