/*
 * Fills one of two ad slots on DeepCleanerActivity according to two integer settings, run as a
 * coroutine whose invoke creates a fresh instance and runs invokeSuspend straight away. The slot
 * setting picks which trio of views is used: the views with the 1 suffix or those without it. The
 * kind setting then either hands the trio to DeepCleanerActivity.showNativeAd or runs an
 * AdBannerRunnable through runOnUiThread. When either setting is missing or holds any other value,
 * no view is touched and the coroutine still returns the unit value.
 */
package app.cleaner;

import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import bls.filesmanager.easy.R;

import myfiles.filemanager.fileexplorer.cleaner.view.Cleaner.DeepCleanerActivity;

import app.callbacks.ActionWithTwoArgs;
import app.core.types.UnitValue;
import app.immutable.ErrorLogger;

import q8.a_2;

public final class DeepCleanerAdCoroutine extends coroutines.impl.SuspendLambda implements ActionWithTwoArgs {
    public final DeepCleanerActivity activity;

    /**
     * Only the activity is captured, and create passes it on, so every new instance targets the
     * same screen.
     */
    public DeepCleanerAdCoroutine(DeepCleanerActivity deepCleanerActivity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = deepCleanerActivity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new DeepCleanerAdCoroutine(this.activity, continuation);
    }

    @Override // app.callbacks.ActionWithTwoArgs
    public final Object invoke(Object obj, Object obj2) {
        // The instance from create runs synchronously here, and invokeSuspend has no suspension
        // point, so invoke returns only after the ad work is done or posted.
        DeepCleanerAdCoroutine deepCleanerAdCoroutine = (DeepCleanerAdCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        UnitValue unitValue = UnitValue.UNIT_VALUE;
        deepCleanerAdCoroutine.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ErrorLogger.checkResult(obj);
        // Settings choose the ad slot (1 = top, 2 = bottom) and the ad kind shown in it
        Integer nativeOnTop = ErrorLogger.getIntSetting("show_deep_native_on_top");
        Integer nativeOrBanner = ErrorLogger.getIntSetting("show_deep_cleaner_native_or_banner");
        // Both settings are read before branching. A null from either read fails every check, so
        // slot 1 with a null kind shows nothing.
        if (nativeOnTop != null && nativeOnTop.intValue() == 1) {
            if (nativeOrBanner != null && nativeOrBanner.intValue() == 1) {
                DeepCleanerActivity deepCleanerActivity = this.activity;
                RelativeLayout relativeLayout = (RelativeLayout) deepCleanerActivity._$_findCachedViewById(R.id.idRelativeLayoutAdDeepCleaner1);
                a_2.q(relativeLayout, "idRelativeLayoutAdDeepCleaner1");
                FrameLayout nativeFrame = (FrameLayout) deepCleanerActivity._$_findCachedViewById(R.id.ad_nativeDeepCleaner1);
                a_2.q(nativeFrame, "ad_nativeDeepCleaner1");
                FrameLayout placeholderFrame = (FrameLayout) deepCleanerActivity._$_findCachedViewById(R.id.ad_nativePlaceHolderDeepCleaner1);
                a_2.q(placeholderFrame, "ad_nativePlaceHolderDeepCleaner1");
                // The native path calls showNativeAd directly on whatever thread runs this
                // coroutine, unlike the banner path below.
                DeepCleanerActivity.showNativeAd(deepCleanerActivity, relativeLayout, nativeFrame, placeholderFrame);
            } else if (nativeOrBanner != null && nativeOrBanner.intValue() == 2) {
                DeepCleanerActivity deepCleanerActivity = this.activity;
                RelativeLayout relativeLayout = (RelativeLayout) deepCleanerActivity._$_findCachedViewById(R.id.idRelativeLayoutAdDeepCleaner1);
                a_2.q(relativeLayout, "idRelativeLayoutAdDeepCleaner1");
                FrameLayout nativeFrame = (FrameLayout) deepCleanerActivity._$_findCachedViewById(R.id.ad_nativeDeepCleaner1);
                a_2.q(nativeFrame, "ad_nativeDeepCleaner1");
                FrameLayout placeholderFrame = (FrameLayout) deepCleanerActivity._$_findCachedViewById(R.id.ad_nativePlaceHolderDeepCleaner1);
                a_2.q(placeholderFrame, "ad_nativePlaceHolderDeepCleaner1");
                // The banner path hands the same three views to AdBannerRunnable in mode 0 and
                // runs it through runOnUiThread. That call runs it at once when already on the UI
                // thread and otherwise queues it.
                deepCleanerActivity.runOnUiThread(new AdBannerRunnable(relativeLayout, nativeFrame, placeholderFrame, 0));
            }
        } else if (nativeOnTop != null && nativeOnTop.intValue() == 2) {
            if (nativeOrBanner != null && nativeOrBanner.intValue() == 1) {
                DeepCleanerActivity deepCleanerActivity = this.activity;
                // Slot 2 looks up the views without the 1 suffix. The branch bodies otherwise
                // match the slot 1 branch one for one, so a change to one slot usually needs the
                // same change in the other.
                RelativeLayout relativeLayout = (RelativeLayout) deepCleanerActivity._$_findCachedViewById(R.id.idRelativeLayoutAdDeepCleaner);
                a_2.q(relativeLayout, "idRelativeLayoutAdDeepCleaner");
                FrameLayout nativeFrame = (FrameLayout) deepCleanerActivity._$_findCachedViewById(R.id.ad_nativeDeepCleaner);
                a_2.q(nativeFrame, "ad_nativeDeepCleaner");
                FrameLayout placeholderFrame = (FrameLayout) deepCleanerActivity._$_findCachedViewById(R.id.ad_nativePlaceHolderDeepCleaner);
                a_2.q(placeholderFrame, "ad_nativePlaceHolderDeepCleaner");
                DeepCleanerActivity.showNativeAd(deepCleanerActivity, relativeLayout, nativeFrame, placeholderFrame);
            } else if (nativeOrBanner != null && nativeOrBanner.intValue() == 2) {
                DeepCleanerActivity deepCleanerActivity = this.activity;
                RelativeLayout relativeLayout = (RelativeLayout) deepCleanerActivity._$_findCachedViewById(R.id.idRelativeLayoutAdDeepCleaner);
                a_2.q(relativeLayout, "idRelativeLayoutAdDeepCleaner");
                FrameLayout nativeFrame = (FrameLayout) deepCleanerActivity._$_findCachedViewById(R.id.ad_nativeDeepCleaner);
                a_2.q(nativeFrame, "ad_nativeDeepCleaner");
                FrameLayout placeholderFrame = (FrameLayout) deepCleanerActivity._$_findCachedViewById(R.id.ad_nativePlaceHolderDeepCleaner);
                a_2.q(placeholderFrame, "ad_nativePlaceHolderDeepCleaner");
                deepCleanerActivity.runOnUiThread(new AdBannerRunnable(relativeLayout, nativeFrame, placeholderFrame, 0));
            }
        }
        // The unit value is returned on every path, even when no ad was shown, so the result does
        // not tell callers whether anything was displayed.
        UnitValue unitValue = UnitValue.UNIT_VALUE;
        return unitValue;
    }
}
