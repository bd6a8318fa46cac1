/*
 * Reacts to a Material Slider moving on the player controls. Kind 0 treats the value as a volume
 * level: it switches the volume icon, sets the mute button background and writes the number into
 * the label. Any other kind treats the value as a brightness percentage: it applies the value to
 * the activity window, writes the label and forwards the raw value to the owner's
 * controllerListener. Views are read from PlayerControls on every change, and any that are null
 * are skipped.
 */
package app.controls;

import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import bls.filesmanager.easy.R;

import com.google.android.material.slider.Slider;

import app.callbacks.ValueTransformer;
import checks.NullChecks;
import androidx.core.content.ContextCompat;

public final class SliderChangeListener implements Slider.OnChangeListener {
    public final PlayerControls owner;
    public final int kind;

    public SliderChangeListener(PlayerControls owner, int type) {
        this.kind = type;
        this.owner = owner;
    }

    @Override
    public final void onValueChange(Slider slider, float value, boolean fromUser) {
        final PlayerControls contextProvider;
        // Both checks run on every change before the switch, so a null owner fails even for a
        // brightness slider.
        NullChecks.checkParameter(owner, "this$0");
        NullChecks.checkParameter(slider, "<anonymous parameter 0>");
        switch (kind) {
            case 0:
                contextProvider = this.owner;
                ImageView icon;
                // Only exactly 0.0 counts as muted. Any positive value, even 0.5, shows the
                // volume-up icon and clears the mute background with a transparent
                // ColorDrawable(0).
                if (value == 0.0F) {
                    icon = contextProvider.getVolumeControl().iconView;
                    if (icon != null) {
                        icon.setImageResource(R.drawable.ic_player_volume_off);
                    }

                    final ImageView muteOn = (ImageView) contextProvider.muteButton.getValue();
                    if (muteOn != null) {
                        muteOn.setBackground(ContextCompat.getDrawable(contextProvider.activity, R.drawable.selectedItemBackground));
                    }
                } else {
                    icon = contextProvider.getVolumeControl().iconView;
                    if (icon != null) {
                        icon.setImageResource(R.drawable.ic_player_volume_up);
                    }

                    final ImageView muteOff = (ImageView) contextProvider.muteButton.getValue();
                    if (muteOff != null) {
                        muteOff.setBackground(new ColorDrawable(0));
                    }
                }

                TextView volumeText = contextProvider.getVolumeControl().textView;
                if (volumeText != null) {
                    // The cast truncates, so a value of 37.8 is shown as "37".
                    volumeText.setText(String.valueOf((int) value));
                }
                break;
            default:
                contextProvider = this.owner;
                Window window = contextProvider.activity.getWindow();
                NullChecks.checkExpression(window, "context.window");

                // Brightness never drops below 1 percent
                float brightness = (value < 1.0F ? 1.0F : value) / 100.0F;

                // For example, a value of 0.4 becomes 0.01 and a value of 80 becomes 0.8. The
                // params are fetched, edited and written back through setAttributes, which is what
                // makes the window use the new brightness.
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                layoutParams.screenBrightness = brightness;
                window.setAttributes(layoutParams);
                TextView brightnessText = contextProvider.getBrightnessControl().textView;
                if (brightnessText != null) {
                    brightnessText.setText(String.valueOf((int) value));
                }

                ValueTransformer listener = contextProvider.controllerListener;
                if (listener != null) {
                    // The listener receives the raw slider value, not the clamped fraction. A
                    // value of 0.4 is passed as 0.4, not 0.01.
                    listener.transform(value);
                }
                break;
        }
    }

}
