/*
 * A lifecycle observer that, on destroy, unregisters the given receiver from the panel's activity
 * and then removes itself from that activity's lifecycle, so both are released together.
 */
package com.norvanex.videoplayer;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import app.controls.VolumeReceiver;
import app.controls.PlayerControls;

public final class VideoControlPanel$5 implements DefaultLifecycleObserver {
    public final PlayerControls panel;
    public final VolumeReceiver receiver;

    public VideoControlPanel$5(PlayerControls panel, VolumeReceiver receiver) {
        this.panel = panel;
        this.receiver = receiver;
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        PlayerControls host = this.panel;
        host.activity.unregisterReceiver(receiver);
        host.activity.getLifecycle().removeObserver(this);
    }
}
