package com.norvanex.videoplayer;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import player.ControlReceiver;
import player.VideoHost;

public final class VideoControlPanel$5 implements DefaultLifecycleObserver {
    public final VideoHost panel;
    public final ControlReceiver receiver;

    public VideoControlPanel$5(VideoHost panel, ControlReceiver receiver) {
        this.panel = panel;
        this.receiver = receiver;
    }

    /**
     * Runs when the owner is destroyed; unregisterReceiver throws IllegalArgumentException if this
     * receiver was never registered or is already unregistered.
     */
    @Override
    public final void onDestroy(LifecycleOwner owner) {
        VideoHost host = this.panel;
        host.activity.unregisterReceiver(receiver);
        host.activity.getLifecycle().b(this);
    }
}
