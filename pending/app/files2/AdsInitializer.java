package app.files2;

import com.google.android.gms.ads.MobileAds;
import myfiles.filemanager.fileexplorer.cleaner.baseApp.FileManagerApp;

public final class AdsInitializer extends ud.g implements ae.p_2 
{
    public final FileManagerApp app;
	
    public AdsInitializer(FileManagerApp fileManagerApp, sd.e initializerJob) 
	{
        super(2, initializerJob);
        this.app = fileManagerApp;
    }

	@Override
    public final Object invoke(Object a1, Object a2) 
	{
        // A new instance is made for each invocation, carrying the same app but the given
        // continuation, and its body runs immediately with the unit value.
        AdsInitializer download = (AdsInitializer) create((ke.u_2) a1, (sd.e) a2);
		pd.k unit = pd.k.a;
        return download.invokeSuspend(unit);
    }
	
	@Override
    public final sd.e create(Object value, sd.e attempt) 
	{
        return new AdsInitializer(this.app, attempt);
    }
	
    @Override
    public final Object invokeSuspend(Object obj) 
	{
        y7.z_2.R0(obj);
		// No completion listener is passed, so returning here does not mean initialization has
		// finished.
		MobileAds.initialize(this.app);
        return pd.k.a;
    }
}
