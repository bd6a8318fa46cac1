/*
 * Applies one of several UI updates to an OtpPassActivity's PIN screen when run, chosen by the
 * action code fixed at construction. Action 0 clears the entered digits, restores the title colour
 * and picks a title prompt from the stored PIN, the intent and the activity's resetMode. Actions 1
 * to 4 only clear and redraw the digit field. Every other code handles a rejected PIN: it counts
 * the attempt, shows a red error title and, when recovery info exists, shows or hides the recovery
 * view. All work touches the activity's views, so it has to run on the main thread as Android
 * views require.
 */
package app.almetix;

import android.view.View;

import bls.filesmanager.easy.R;

import app.util3.FileUtils2;
import q8.a_2;

import myfiles.filemanager.fileexplorer.cleaner.view.almeTix.OtpPassActivity;

public final class OtpPassRunnable implements Runnable {
    /**
     * Branch selector for run(): 0 to 4 have their own cases, and any other value, negative ones
     * included, goes to the wrong-PIN branch.
     */
    public final int action;
    public final OtpPassActivity activity;

    public OtpPassRunnable(OtpPassActivity otpPassActivity, int i) {
        this.action = i;
        this.activity = otpPassActivity;
    }

    @Override
    public final void run() {
        // Starts at 0, View.VISIBLE, and is changed to 8, View.GONE, only in the wrong-PIN branch.
        int visibility = 0;
        switch (this.action) {
            case 0: {
                int noValue = OtpPassActivity.NO_VALUE;
                OtpPassActivity activity = this.activity;

                a_2.r(activity, "this$0");
                // Setting empty text and then invalidating makes the digit field redraw empty
                // before the next entry.
                activity.getBinding().otpView.setOTP("");
                activity.getBinding().otpView.invalidate();
                // Resets the title to the default colour, undoing the red applied by the wrong-PIN
                // branch.
                int color = activity.getResources().getColor(R.color.default_text_color, activity.getTheme());
                activity.getBinding().titleText.setTextColor(color);
                // The a_2.b result for the stored PIN and the literal "null" decides between a
                // create-or-new-PIN prompt and a prompt chosen by resetMode.
                Boolean pinMissing = Boolean.valueOf(a_2.b(FileUtils2.getPreferences(activity).getPin(), "null"));
                if (pinMissing.booleanValue()) {
                    // The is_from_recovery extra, false when absent, separates setting a new PIN
                    // after recovery from creating a PIN.
                    if (activity.getIntent().getBooleanExtra("is_from_recovery", false)) {
                        activity.getBinding().titleText.setText(activity.getString(R.string.enterNewPinTxt));
                    } else {
                        activity.getBinding().titleText.setText(activity.getString(R.string.create_pin));
                    }
                } else {
                    // In this branch pinMissing is false, so it is set to null and the resetMode
                    // check below always runs.
                    if (!pinMissing.booleanValue()) {
                        pinMissing = null;
                    }
                    if (pinMissing == null) {
                        // resetMode picks the prompt: 1 asks for the old PIN, 2 to create a PIN, 3
                        // for a new PIN, and any other value for the current PIN.
                        int resetMode = activity.resetMode;
                        if (resetMode != 1) {
                            if (resetMode != 2) {
                                if (resetMode != 3) {
                                    if (activity.isMovingItems) {
                                        activity.getBinding().titleText.setText(activity.getString(R.string.enterYourPinTxt));
                                        break;
                                    } else {
                                        activity.getBinding().titleText.setText(activity.getString(R.string.enterYourPinTxt));
                                        break;
                                    }
                                } else {
                                    activity.getBinding().titleText.setText(activity.getString(R.string.enterNewPinTxt));
                                    break;
                                }
                            } else {
                                activity.getBinding().titleText.setText(activity.getString(R.string.create_pin));
                                break;
                            }
                        } else {
                            activity.getBinding().titleText.setText(activity.getString(R.string.enterOldPinTxt));
                            break;
                        }
                    }
                }
                break;
            }
            case 1: {
                int noValue = OtpPassActivity.NO_VALUE;
                OtpPassActivity activity = this.activity;

                a_2.r(activity, "this$0");
                activity.getBinding().otpView.setOTP("");
                activity.getBinding().otpView.invalidate();
                break;
            }
            case 2: {
                int noValue = OtpPassActivity.NO_VALUE;
                OtpPassActivity activity = this.activity;

                a_2.r(activity, "this$0");
                activity.getBinding().otpView.setOTP("");
                activity.getBinding().otpView.invalidate();
                break;
            }
            case 3: {
                int noValue = OtpPassActivity.NO_VALUE;
                OtpPassActivity activity = this.activity;

                a_2.r(activity, "this$0");
                activity.getBinding().otpView.setOTP("");
                activity.getBinding().otpView.invalidate();
                break;
            }
            case 4: {
                int noValue = OtpPassActivity.NO_VALUE;
                OtpPassActivity activity = this.activity;

                a_2.r(activity, "this$0");
                activity.getBinding().otpView.setOTP("");
                activity.getBinding().otpView.invalidate();
                break;
            }
            default: {
                OtpPassActivity activity = this.activity;

                a_2.r(activity, "this$0");
                // lastPrompt holds the normal prompt text, the same for either isMovingItems
                // value, while the title shows the error.
                activity.lastPrompt = activity.isMovingItems ? activity.getString(R.string.enterYourPinTxt) : activity.getString(R.string.enterYourPinTxt);
                activity.retryCount++;
                activity.getBinding().titleText.setText(activity.getString(R.string.wrongPinTxt));
                activity.getBinding().titleText.setTextColor(activity.getResources().getColor(R.color.material_red, activity.getTheme()));
                activity.getBinding().otpView.setOTP("");
                activity.getBinding().otpView.invalidate();
                // The recovery view is touched only when stored recovery info is non-empty;
                // otherwise it keeps its current visibility. Example: retryCount 3 before this
                // call becomes 4, visibility stays 0 and the view shows; from 2 it becomes 3 and
                // the view gets 8.
                if ((FileUtils2.getPreferences(activity).getRecoveryInfo().length() > 0 ? 1 : 0) != 0) {
                    View view = activity.getBinding().recoveryView;
                    // the recovery option appears from the fourth wrong attempt on
                    if (!(activity.retryCount >= 4)) {
                        visibility = 8;
                    }
                    view.setVisibility(visibility);
                    break;
                }
                break;
            }
        }
    }
}
