/*
 * Callback run when an interstitial ad arrives. index picks one placement and one ad field on
 * FileManagerApp. The ad is stored in that field only when the placement given at construction
 * equals the picked placement. The callback function runs after every delivery, whether or not the
 * ad was stored.
 */
package app.files2;

import extra.blue.line.adsmanager.ADUnitPlacements;
import extra.blue.line.adsmanager.ADUnitType;
import extra.blue.line.adsmanager.InterAdPair;
import myfiles.filemanager.fileexplorer.cleaner.baseApp.FileManagerApp;

public final class InterAdCallback extends kotlin.jvm.internal.Lambda implements app.callbacks.ValueTransformer 
{
    /**
     * Pairings: 0 is BATTERY_MANAGER with toolInterAd, 1 is DEEP_CLEANER with featureInterAd, 2 is
     * Cleaner_Clean with splashInterAd, and 3 is PROCESS_MANAGER with exitInterAd. 4 and any other
     * value use INTER_SPLASH_AD with rateInterAd.
     */
    public final int index;
    public final ADUnitType placement;
	public final FileManagerApp app;
    /**
     * Invoked once per transform call, after any store.
     */
    public final kotlin.jvm.functions.Function0 callback;	
	
    public InterAdCallback(ADUnitPlacements placements, FileManagerApp fileManagerApp, kotlin.jvm.functions.Function0 initializerJob, int i) 
	{
        super(1);
        this.index = i;
        this.placement = placements;
        this.app = fileManagerApp;
        this.callback = initializerJob;
    }

    @Override
    public final Object transform(Object auction) 
	{
		kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // Every case does the same work because storeAd switches on index itself. The argument
        // must be an InterAdPair, or the cast throws ClassCastException.
        switch (this.index) 
		{
            case 4:
                storeAd((InterAdPair) auction);
                return unit;
            case 3:
                storeAd((InterAdPair) auction);
                return unit;
            case 2:
                storeAd((InterAdPair) auction);
                return unit;
            case 1:
                storeAd((InterAdPair) auction);
                return unit;
            default:
                storeAd((InterAdPair) auction);
                return unit;
        }
    }
	
	// Keeps the loaded ad on the application when it belongs to this placement, then runs the callback.
	public final void storeAd(InterAdPair ad)
	{
		switch (index) 
        {
            default:
                q8.a_2.r(ad, "ad");
                // Enum constants are compared by identity, so == is enough here.
                if (this.placement == ADUnitPlacements.INTER_SPLASH_AD) {
					app.rateInterAd = ad;
                }
                this.callback.invoke();
                return;
            case 3:
                q8.a_2.r(ad, "ad");
                if (this.placement == ADUnitPlacements.PROCESS_MANAGER) {
					app.exitInterAd = ad;
                }
                this.callback.invoke();
                return;
            case 2:
                q8.a_2.r(ad, "ad");
                if (this.placement == ADUnitPlacements.Cleaner_Clean) {
					app.splashInterAd = ad;
                }
                this.callback.invoke();
                return;
            case 1:
                q8.a_2.r(ad, "ad");
                if (this.placement == ADUnitPlacements.DEEP_CLEANER) {
					app.featureInterAd = ad;
                }
                this.callback.invoke();
                return;
            case 0:
                q8.a_2.r(ad, "ad");
                // Example: with index 0 and a placement of DEEP_CLEANER, nothing is stored, but
                // the callback still runs.
                if (this.placement == ADUnitPlacements.BATTERY_MANAGER) {
					app.toolInterAd = ad;
                }
                this.callback.invoke();
                return;
        }
	}
}
