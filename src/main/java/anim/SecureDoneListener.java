package anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import app.files3.FileListFragment2;

/**
 * Ends the storage list's "files secured" animation: shortly after it finishes, the done view is
 * hidden, the add button comes back and the list reloads without the secured files. A non-empty
 * message (the securing failed) is shown to the user.
 */
public final class SecureDoneListener extends AnimatorListenerAdapter {
    public final String message;
    public final FileListFragment2 fragment;

    public SecureDoneListener(String message, FileListFragment2 fragment) {
        this.message = message;
        this.fragment = fragment;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (!fragment.isAdded()) {
                return;
            }
            fragment.binding.doneAnimationViewMain.setVisibility(View.GONE);
            fragment.binding.addMoreHome.setVisibility(View.VISIBLE);
            if (!message.isEmpty()) {
                Toast.makeText(fragment.requireContext(), message, Toast.LENGTH_SHORT).show();
            }
            fragment.getViewModel().reloadFileList();
        }, 100);
    }
}
