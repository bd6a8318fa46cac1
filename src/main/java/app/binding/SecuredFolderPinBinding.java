/*
 * Binds the secured-folder PIN screen under a ConstraintLayout. The bound views are ten digit
 * buttons, an OTPTextView entry field, an image at R.id.Textcross, two TextViews and a
 * MaterialToolbar. inflate builds R.layout.activity_secured_folder_pin with no parent and looks up
 * sixteen ids in a fixed order. It throws with the resource name of the first id that is missing.
 * The constructor also fills four alias fields that point at views already held, so one view can
 * be reached under several names.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import bls.filesmanager.easy.R;

import com.google.android.material.appbar.MaterialToolbar;

import myfiles.filemanager.fileexplorer.cleaner.view.secureFolder.customOptView.OTPTextView;

import app.views.ViewFinder;

public final class SecuredFolderPinBinding {
  public final ConstraintLayout rootView;

  /**
   * This is the view at R.id.Textcross.
   */
  public final ImageView crossImage;

  /**
   * pinButton0 through pinButton9 map one to one onto R.id.button0 through R.id.button9.
   */
  public final Button pinButton0;

  public final Button pinButton1;

  public final Button pinButton2;

  public final Button pinButton3;

  public final Button pinButton4;

  public final Button pinButton5;

  public final Button pinButton6;

  public final Button pinButton7;

  public final Button pinButton8;

  public final Button pinButton9;

  /**
   * This is the view at R.id.forgotPassBtn; forgotPassBtn and recoveryView refer to the same
   * instance.
   */
  public final TextView forgotPassword;

  /**
   * This is the view at R.id.optTextView; titleText aliases it.
   */
  public final TextView optionText;

  /**
   * This is the view at R.id.otpView.
   */
  public final OTPTextView otpView;

  /**
   * This is the toolbar at R.id.topAppBarAlmeTix.
   */
  public final MaterialToolbar toolbar;

  // The same views under the names the PIN screens use.
  public final ConstraintLayout rootLayout;

  /**
   * This is the same instance as optionText.
   */
  public final TextView titleText;

  /**
   * forgotPassBtn and recoveryView are both set to forgotPassword, so all three names affect one
   * view.
   */
  public final TextView forgotPassBtn;

  public final TextView recoveryView;

  /**
   * The parameter order follows inflate's lookup order, except for mButtonsLay, which is looked up
   * but not stored.
   */
  public SecuredFolderPinBinding(ConstraintLayout rootView, ImageView crossImage,
      Button pinButton0, Button pinButton1, Button pinButton2,
      Button pinButton3, Button pinButton4, Button pinButton5,
      Button pinButton6, Button pinButton7, Button pinButton8,
      Button pinButton9, TextView forgotPassword, TextView optionText,
      OTPTextView otpView, MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.crossImage = crossImage;
    this.pinButton0 = pinButton0;
    this.pinButton1 = pinButton1;
    this.pinButton2 = pinButton2;
    this.pinButton3 = pinButton3;
    this.pinButton4 = pinButton4;
    this.pinButton5 = pinButton5;
    this.pinButton6 = pinButton6;
    this.pinButton7 = pinButton7;
    this.pinButton8 = pinButton8;
    this.pinButton9 = pinButton9;
    this.forgotPassword = forgotPassword;
    this.optionText = optionText;
    this.otpView = otpView;
    this.toolbar = toolbar;
    // The aliases are assigned last, from parameters already stored above.
    this.rootLayout = rootView;
    this.titleText = optionText;
    this.forgotPassBtn = forgotPassword;
    this.recoveryView = forgotPassword;
  }

  public static SecuredFolderPinBinding inflate(LayoutInflater inflater) {
    // With a null parent, the caller must attach rootView itself, for example as the activity's
    // content.
    View root = inflater.inflate(R.layout.activity_secured_folder_pin, null, false);
      // id is set before each lookup. For example, if button0 to button4 exist but button5 is
      // absent, the message names R.id.button5.
      int id = R.id.Textcross;
    ImageView crossImage = (ImageView) ViewFinder.find(root, R.id.Textcross);
    if (crossImage != null) {
      id = R.id.button0;
      Button pinButton0 = (Button) ViewFinder.find(root, R.id.button0);
      if (pinButton0 != null) {
        id = R.id.button1;
        Button pinButton1 = (Button) ViewFinder.find(root, R.id.button1);
        if (pinButton1 != null) {
          id = R.id.button2;
          Button pinButton2 = (Button) ViewFinder.find(root, R.id.button2);
          if (pinButton2 != null) {
            id = R.id.button3;
            Button pinButton3 = (Button) ViewFinder.find(root, R.id.button3);
            if (pinButton3 != null) {
              id = R.id.button4;
              Button pinButton4 = (Button) ViewFinder.find(root, R.id.button4);
              if (pinButton4 != null) {
                id = R.id.button5;
                Button pinButton5 = (Button) ViewFinder.find(root, R.id.button5);
                if (pinButton5 != null) {
                  id = R.id.button6;
                  Button pinButton6 = (Button) ViewFinder.find(root, R.id.button6);
                  if (pinButton6 != null) {
                    id = R.id.button7;
                    Button pinButton7 = (Button) ViewFinder.find(root, R.id.button7);
                    if (pinButton7 != null) {
                      id = R.id.button8;
                      Button pinButton8 = (Button) ViewFinder.find(root, R.id.button8);
                      if (pinButton8 != null) {
                        id = R.id.button9;
                        Button pinButton9 = (Button) ViewFinder.find(root, R.id.button9);
                        if (pinButton9 != null) {
                          id = R.id.forgotPassBtn;
                          TextView forgotPassword = (TextView) ViewFinder.find(root, R.id.forgotPassBtn);
                          if (forgotPassword != null) {
                            // mButtonsLay must exist, or inflate throws, even though no field
                            // keeps it.
                            id = R.id.mButtonsLay;
                            ConstraintLayout mButtonsLay = (ConstraintLayout) ViewFinder.find(root, R.id.mButtonsLay);
                            if (mButtonsLay != null) {
                              id = R.id.optTextView;
                              TextView optionText = (TextView) ViewFinder.find(root, R.id.optTextView);
                              if (optionText != null) {
                                id = R.id.otpView;
                                OTPTextView otpView = (OTPTextView) ViewFinder.find(root, R.id.otpView);
                                if (otpView != null) {
                                  id = R.id.topAppBarAlmeTix;
                                  MaterialToolbar toolbar = (MaterialToolbar) ViewFinder.find(root, R.id.topAppBarAlmeTix);
                                  if (toolbar != null) {
                                    return new SecuredFolderPinBinding((ConstraintLayout) root, crossImage,
                                        pinButton0, pinButton1, pinButton2, pinButton3, pinButton4,
                                        pinButton5, pinButton6, pinButton7, pinButton8, pinButton9,
                                        forgotPassword, optionText, otpView, toolbar);
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // This line is reached only after a null lookup; id names the view that was missing.
    throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
  }
}
