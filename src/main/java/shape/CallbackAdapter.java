/*
 * Acts as a menu presenter callback, a preference summary provider and a profile-installer
 * diagnostics sink. It also gathers unrelated helpers: rebuilding a SavedStateHandle from bundles,
 * making a one-segment Path, reading the platform codec list, drawing a flat shape edge, and a set
 * of input hooks that pass their argument through or do nothing. The static instance field is the
 * only state it shares. RoundedEdgeShape subclasses it to replace drawEdge.
 */
package shape;

import android.graphics.Path;
import android.media.MediaCodecInfo;
import android.os.Bundle;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.method.KeyListener;
import android.util.Log;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.lifecycle.SavedStateHandle;
import androidx.preference.Preference;

import bls.filesmanager.easy.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;
import androidx.profileinstaller.ProfileInstaller;

import com.google.android.material.shape.ShapePath;

public class CallbackAdapter implements MenuPresenter.Callback, Preference.SummaryProvider, ProfileInstaller.DiagnosticsCallback {
    public static CallbackAdapter instance;

    public CallbackAdapter() {
    }

    public CallbackAdapter(Object token) {
    }

    // Rebuilds a handle from saved "keys"/"values" lists, or from the defaults when nothing was saved.
    public static SavedStateHandle createHandle(Bundle restoredState, Bundle defaultState) {
        SavedStateHandle savedStateHandle;
        if (restoredState == null) {
            if (defaultState == null) {
                savedStateHandle = new SavedStateHandle();
            } else {
                // Without restored state, each default entry is copied into a fresh map. A null
                // default bundle gives an empty handle.
                HashMap hashMap = new HashMap();
                for (String key : defaultState.keySet()) {
                    hashMap.put(key, defaultState.get(key));
                }
                savedStateHandle = new SavedStateHandle(hashMap);
            }
            return savedStateHandle;
        }
        // Restored state must hold parallel lists in which keys.get(i) pairs with values.get(i),
        // so a missing list or a size mismatch is rejected.
        ArrayList keyList = restoredState.getParcelableArrayList("keys");
        ArrayList valueList = restoredState.getParcelableArrayList("values");
        if (keyList == null || valueList == null) {
            throw new IllegalStateException("Invalid bundle passed as restored state".toString());
        }
        int index = 0;
        if (keyList.size() != valueList.size()) {
            throw new IllegalStateException("Invalid bundle passed as restored state".toString());
        }
        // LinkedHashMap keeps the saved order, and a repeated key keeps the value from its later
        // position. For example, keys [a, b, a] with values [1, 2, 3] give {a=3, b=2}. Each key is
        // cast to String, so a non-String key throws ClassCastException.
        Map linkedHashMap = new LinkedHashMap();
        int size = keyList.size();
        while (index < size) {
            Object key = keyList.get(index);
            linkedHashMap.put((String) key, valueList.get(index));
            index++;
        }
        return new SavedStateHandle(linkedHashMap);
    }

    public static Path linePath(float x1, float y1, float x2, float y2) {
        Path path = new Path();
        path.moveTo(x1, y1);
        path.lineTo(x2, y2);
        return path;
    }

    /**
     * The index must lie between 0 and getCodecCount() minus one.
     */
    public final MediaCodecInfo getCodecInfoAt(int index) {
        return android.media.MediaCodecList.getCodecInfoAt(index);
    }

    /**
     * Returns null for every entry.
     */
    public final Object apply(Object entry) {
        return null;
    }

    @Override
    public final void onCloseMenu(MenuBuilder menu, boolean allClosing) {
    }

    public final boolean isFeatureRequired(String feature, MediaCodecInfo.CodecCapabilities codecCapabilities) {
        return false;
    }

    /**
     * Identity mapping that returns the timestamp unchanged.
     */
    public final long mapTimestamp(long timestamp) {
        return timestamp;
    }

    public final int getCodecCount() {
        return android.media.MediaCodecList.getCodecCount();
    }

    @Override
    public final CharSequence provideSummary(Preference preference) {
        // TextUtils.isEmpty(null) is true, so this always returns the not_set string from the
        // preference's context and never returns null.
        return TextUtils.isEmpty(null) ? preference.getContext().getString(R.string.not_set) : null;
    }

    @Override
    public final void onDiagnosticReceived(int code, Object data) {
        // Only the compressed-profile code gets a name. Any other code is logged as DIAGNOSTIC
        // followed by its number, and the data argument is ignored.
        Log.d("ProfileInstaller", code == ProfileInstaller.DIAGNOSTIC_PROFILE_IS_COMPRESSED ? "DIAGNOSTIC_PROFILE_IS_COMPRESSED" : "DIAGNOSTIC " + code);
    }

    @Override
    public final void onResultReceived(int code, Object data) {
        String message;
        // Code 9 and any code outside 1–11 fall to the default case and produce an empty message.
        switch (code) {
            case 1:
                message = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                message = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                message = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                message = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                message = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                message = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                message = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                message = "RESULT_PARSE_EXCEPTION";
                break;
            case 10:
                message = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                message = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
            default:
                message = "";
                break;
        }
        // Failure codes carry a Throwable as their data.
        if (code != 6 && code != 7 && code != 8) {
            // Every other code, whether mapped or not, is logged at debug level.
            Log.d("ProfileInstaller", message);
        } else {
            // The cast throws ClassCastException if data is not a Throwable, while null passes the
            // cast.
            Log.e("ProfileInstaller", message, (Throwable) data);
        }
    }

    public final boolean isFeatureSupported(String feature, String mimeType, MediaCodecInfo.CodecCapabilities codecCapabilities) {
        // True only for the secure-playback feature on video/avc. Because equals is called on the
        // constants, null arguments return false.
        return "secure-playback".equals(feature) && "video/avc".equals(mimeType);
    }

    public final boolean hasExplicitSecureDecoders() {
        return false;
    }

    @Override
    public final boolean onOpenSubMenu(MenuBuilder menu) {
        return false;
    }

    public boolean isRoundedEdge() {
        // True only for RoundedEdgeShape instances.
        return (this instanceof RoundedEdgeShape);
    }

    public void drawEdge(float length, float center, float progress, ShapePath delayScheduler) {
        // Draws the edge as one straight line to (length, 0); center and progress are not used.
        delayScheduler.lineTo(length, 0.0f);
    }

    public KeyListener wrapKeyListener(KeyListener keyListener) {
        return keyListener;
    }

    public void setMode(int mode) {
    }

    /**
     * Always false, because setEnabled stores nothing and so never changes this result.
     */
    public boolean isEnabled() {
        return false;
    }

    public boolean processSpannable(Spannable text) {
        return false;
    }

    /**
     * Returns the connection unchanged and ignores editorInfo.
     */
    public InputConnection wrapInputConnection(InputConnection inputConnection, EditorInfo editorInfo) {
        return inputConnection;
    }

    public void setAllCaps(boolean allCaps) {
    }

    public void setEnabled(boolean enabled) {
    }

    public void setActive(boolean active) {
    }

    public void update() {
    }

    public void setState(int state) {
    }
}
