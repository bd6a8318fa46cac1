/*
 * Turns a Boolean result into a UI update on the clean-up activity. transform unboxes the argument
 * and hands it to postResult, which picks a CleanUpRunnable2 code from index and queues it with
 * runOnUiThread. Indexes 0 to 4 map to codes 11 to 15, and any other index maps to 16.
 */
package app.cleaner.callbacks;

import myfiles.filemanager.fileexplorer.cleaner.view.activities.CleanUpActivity;

public final class CleanUpResultCallback extends kotlin.jvm.internal.Lambda implements app.callbacks.ValueTransformer {
// Posts one of the clean-up screen's UI updates to the main thread; index picks which one
    public final CleanUpActivity activity;
    /**
     * Fixed at construction. For example, index 3 posts CleanUpRunnable2(activity, 14), while
     * index 9 or -1 falls to the default and posts code 16.
     */
    public final int index;
public CleanUpResultCallback(CleanUpActivity activity, int i) {
            super(1);
            index = i;
            this.activity = activity;
        }

        /**
         * The argument must be a non-null Boolean: unboxing a null throws NullPointerException,
         * and another type throws ClassCastException. Every branch returns Unit.
         */
        @Override
        public final Object transform(Object obj){

            switch (index){
                case 0: postResult(((Boolean)obj).booleanValue());
                    return kotlin.Unit.INSTANCE;
                case 1: postResult(((Boolean)obj).booleanValue());
                    return kotlin.Unit.INSTANCE;
                case 2: postResult(((Boolean)obj).booleanValue());
                    return kotlin.Unit.INSTANCE;
                case 3: postResult(((Boolean)obj).booleanValue());
                    return kotlin.Unit.INSTANCE;
                case 4: postResult(((Boolean)obj).booleanValue());
                    return kotlin.Unit.INSTANCE;
                default: postResult(((Boolean)obj).booleanValue());
                    return kotlin.Unit.INSTANCE;

            }
        }
    /**
     * runOnUiThread runs the runnable at once when already on the UI thread and queues it
     * otherwise, so this can be called from a background thread.
     */
    public final void postResult(boolean success){
        switch (index){
            case 0:activity.runOnUiThread(new CleanUpRunnable2(activity, 11));
                break;
            case 1:activity.runOnUiThread(new CleanUpRunnable2(activity, 12));
                break;
            case 2:activity.runOnUiThread(new CleanUpRunnable2(activity, 13));
                break;
            case 3:activity.runOnUiThread(new CleanUpRunnable2(activity, 14));
                break;
            case 4:activity.runOnUiThread(new CleanUpRunnable2(activity, 15));
                break;
            default:activity.runOnUiThread(new CleanUpRunnable2(activity, 16));
                break;

        }
    }
}
