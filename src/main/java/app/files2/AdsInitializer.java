/*
 * Coroutine body that initializes the Google Mobile Ads SDK with the application as context. It
 * has no suspension points, so one invokeSuspend call runs it to completion.
 */
package app.files2;

import app.immutable.ErrorLogger;

import com.google.android.gms.ads.MobileAds;
import myfiles.filemanager.fileexplorer.cleaner.baseApp.FileManagerApp;

public final class AdsInitializer extends coroutines.impl.SuspendLambda implements kotlin.jvm.functions.Function2 
{
    public final FileManagerApp app;
	
    public AdsInitializer(FileManagerApp fileManagerApp, kotlin.coroutines.Continuation initializerJob) 
	{
        super(2, initializerJob);
        this.app = fileManagerApp;
    }

	@Override
    public final Object invoke(Object a1, Object a2) 
	{
        // invoke builds a fresh instance through create for the given continuation and starts it
        // with Unit as the resumed result.
        AdsInitializer download = (AdsInitializer) create((kotlinx.coroutines.CoroutineScope) a1, (kotlin.coroutines.Continuation) a2);
		kotlin.Unit unit = kotlin.Unit.INSTANCE;
        return download.invokeSuspend(unit);
    }
	
	@Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation attempt) 
	{
        // The copy carries the same app, and the scope argument is not used.
        return new AdsInitializer(this.app, attempt);
    }
	
    @Override
    public final Object invokeSuspend(Object obj) 
	{
        // The incoming result is handed to ErrorLogger.R0 before the SDK is initialized.
        ErrorLogger.R0(obj);
		MobileAds.initialize(this.app);
        return kotlin.Unit.INSTANCE;
    }
}
