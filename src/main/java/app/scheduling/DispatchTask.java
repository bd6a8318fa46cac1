/*
 * A Runnable that carries a kind code and four untyped slots; run() casts the slots to whatever
 * that kind needs. Kind 1 puts a native ad into a container, kinds 2 and 3 update a cleanup
 * counter text from a float or a long value, and every other kind, 0 included, logs and posts
 * duplicate-scan results to a view model. Each branch first checks its parameters with
 * Intrinsics.checkNotNullParameter, so a null in a checked slot throws before any work is done.
 */
package app.scheduling;


import app.apps.DuplicatedDataViewModel;
import app.cleaner.callbacks.CleanUpRunnable2;
import app.core.types.Tuple2;
import app.logging.Logger2;
import app.logging.Loggers;
import app.util.AppUtilsKt;


import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;


import kotlin.jvm.internal.Intrinsics;


import reflection.FloatRef;
import reflection.LongRef;


import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.ArrayList;

import myfiles.filemanager.fileexplorer.cleaner.view.activities.CleanUpActivity;

import text.StringUtils;


public final class DispatchTask implements Runnable{

    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public  DispatchTask(int i, Object obj, Object obj2, Object obj3, Object obj4) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    @Override
    public final void run() {
        // Kind 0 schedules a transport event (DispatchTaskLibraryCopy), 1 shows a native ad, 2 and 3 update a cleanup text,
        // and any other value publishes duplicate-scan results.
        switch (this.kind) {
            // Kind 1: the slots are the container, the ad, the ad view and the context; the
            // container itself is not null-checked.
            case 1:
                FrameLayout frameLayout = (FrameLayout) this.first;
               NativeAd nativeAd = (NativeAd) this.second;
                NativeAdView  nativeAdView = (NativeAdView) this.third;
                Context  context = (Context) this.fourth;
                Intrinsics.checkNotNullParameter(nativeAd, "$ad");
                Intrinsics.checkNotNullParameter(nativeAdView, "$adLayout");
                Intrinsics.checkNotNullParameter(context, "$this_loadNativeAM");
                // Old children are removed first so that repeated loads replace the ad instead of
                // stacking views, and the container becomes visible only after the bound view is
                // added.
                frameLayout.removeAllViews();
                app.util.NativeAdViewsKt.bindNativeAdView(nativeAd, nativeAdView);
                frameLayout.addView(nativeAdView);
                frameLayout.setVisibility(View.VISIBLE);
                q8.a_2.g0(context, "ad_impr_native_AM");
                break;
            case 2: {
                // Kind 2: a value of 1 or more refreshes the text from the stripped replacement
                // string, and a smaller value shows 0.
                FloatRef floatRef = (FloatRef) this.first;
                CleanUpActivity cleanUpActivity = (CleanUpActivity) this.second;
                String str = (String) this.third;
                TextView textView = (TextView) this.fourth;
                Intrinsics.checkNotNullParameter(floatRef, "$display_value");
                Intrinsics.checkNotNullParameter(cleanUpActivity, "this$0");
                Intrinsics.checkNotNullParameter(str, "$str");
                float f = floatRef.value;
                if (f >= 1.0f) {
                    String replace_str = CleanUpActivity.getReplaceStr(str);
                    if (textView != null) {
                        try {
                            String stripped = StringUtils.strip(replace_str, str);
                            StringBuilder builder = new StringBuilder();
                            int length = stripped.length();
                            for (int i = 0; i < length; i++) {
                                char charAt = stripped.charAt(i);
                                if (!AppUtilsKt.isWhitespace(charAt)) {
                                    builder.append(charAt);
                                }
                            }
                            // The whitespace-free text set here is overwritten just below by the
                            // stripped text with its whitespace kept.
                            textView.setText(builder.toString());
                        } catch (Throwable ignored) {
                        }
                    }
                    if (textView != null) {
                        try {
                            textView.setText(StringUtils.strip(replace_str, str));
                        } catch (Throwable ignored) {
                        }
                    }
                    try {
                        String stripped = StringUtils.strip(replace_str, str);
                        StringBuilder builder = new StringBuilder();
                        int length = stripped.length();
                        for (int i = 0; i < length; i++) {
                            char charAt = stripped.charAt(i);
                            if (!AppUtilsKt.isWhitespace(charAt)) {
                                builder.append(charAt);
                            }
                        }
                        // If the stripped text, with whitespace removed, reads 0.0, 0.00 or 0, the
                        // value is set to -1 so later runs show 0. For example, " 0.00 " becomes
                        // "0.00", fails the first test, matches the second and sets -1, while
                        // "12.5" matches none and leaves the value unchanged.
                        if (!Intrinsics.areEqual(builder.toString(), "0.0")) {
                            String stripped2 = StringUtils.strip(replace_str, str);
                            StringBuilder builder2 = new StringBuilder();
                            int length2 = stripped2.length();
                            for (int i = 0; i < length2; i++) {
                                char charAt = stripped2.charAt(i);
                                if (!AppUtilsKt.isWhitespace(charAt)) {
                                    builder2.append(charAt);
                                }
                            }
                            if (!Intrinsics.areEqual(builder2.toString(), "0.00")) {
                                String stripped3 = StringUtils.strip(replace_str, str);
                                StringBuilder builder3 = new StringBuilder();
                                int length3 = stripped3.length();
                                for (int i = 0; i < length3; i++) {
                                    char charAt = stripped3.charAt(i);
                                    if (!AppUtilsKt.isWhitespace(charAt)) {
                                        builder3.append(charAt);
                                    }
                                }
                                if (!Intrinsics.areEqual(builder3.toString(), "0")) {
                                    return;
                                }
                            }
                        }
                        floatRef.value = -1.0f;
                        return;
                    } catch (Throwable ignored) {
                        return;
                    }
                }
                // Values below 1, including the -1 set above, end here with the text 0.
                try {
                    if (textView != null) {
                        textView.setText("0");
                    }
                } catch (Throwable ignored) {
                }

                break;
            }

            case 3: {
                // Kind 3: a long counter of 1 or more shows the stripped replacement string; below
                // 1, the activity runs a CleanUpRunnable2 on its UI thread instead.
                LongRef longRef = (LongRef) this.first;
                CleanUpActivity cleanUpActivity = (CleanUpActivity) this.second;
               String str = (String) this.third;
                TextView  textView = (TextView) this.fourth;
                Intrinsics.checkNotNullParameter(longRef, "$display_value");
                Intrinsics.checkNotNullParameter(cleanUpActivity, "this$0");
                Intrinsics.checkNotNullParameter(str, "$str");
                long num = longRef.value;
                if (num >= 1) {
                    String replace_str = CleanUpActivity.getReplaceStr(str);
                    if (textView != null) {
                        // Unlike kind 2, failures here are not caught and propagate out of run().
                        textView.setText(StringUtils.strip(replace_str, str));
                    }
                } else {
                    cleanUpActivity.runOnUiThread(new CleanUpRunnable2(cleanUpActivity, 7));
                }
                break;
            }

            default:
                 // Default: the slots are the duplicate list, the screenshot items, the view model
                 // and a second duplicate list; kind 0 and any kind other than 1 to 3 land here.
                 ArrayList arrayList = (ArrayList) this.first;
                ArrayList arrayList2 = (ArrayList) this.second;
                DuplicatedDataViewModel duplicatedDataViewModel = (DuplicatedDataViewModel) this.third;
                ArrayList arrayList3 = (ArrayList) this.fourth;
                Intrinsics.checkNotNullParameter(arrayList, "$duplicateList");
                Intrinsics.checkNotNullParameter(arrayList2, "$screenShotItems");
                Intrinsics.checkNotNullParameter(duplicatedDataViewModel, "this$0");
                Intrinsics.checkNotNullParameter(arrayList3, "$duplicateList1");
                Logger2 logger2 = Loggers.defaultLogger;
                arrayList.size();
                arrayList2.size();
                Object[] args = new Object[0];
                logger2.getClass();
                // Logs a debug entry with an empty argument array before anything is posted.
                Logger2.debug(args);
                // First posts a pair of the fourth slot's list and the screenshots, then posts the
                // screenshots and the duplicates on their own.
                duplicatedDataViewModel.duplicatePairs.postValue(new kotlin.Pair(arrayList3, arrayList2));
                duplicatedDataViewModel.screenshotItems.postValue(arrayList2);
                duplicatedDataViewModel.duplicateItems.postValue(arrayList3);
                break;
        }
        }
}
