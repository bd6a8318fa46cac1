/*
 * Dialog sheet that asks the user for permission to modify system settings and reports the
 * outcome. The view is inflated from a layout, and the continue button is animated and wired to an
 * ActionListener. onResume checks Settings.System.canWrite each time the sheet returns to the
 * foreground. A grant sends true to resultListener and dismisses the sheet; without a grant it
 * sends false and dismisses only while waitingForPermission is set.
 */
package app.dialogs;

import android.app.Dialog;
import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import bls.filesmanager.easy.R;

import kotlin.jvm.functions.Function1;
import app.animation.ActionListener;
import app.util3.FileUtils2;
import app.immutable.ErrorLogger;

import java.util.LinkedHashMap;

public final class SystemSettingsPermissionSheet extends DialogFragment {

    public static final int DEFAULT_RESULT = 0;

    /**
     * Maps view ids to views already found. It is cleared in onDestroyView so that no view from a
     * destroyed hierarchy is handed out.
     */
    public final LinkedHashMap viewCache = new LinkedHashMap();
    public Function1 pendingListener;
    public Function1 resultListener;
    public boolean waitingForPermission;
    public boolean wasShown;

    /**
     * Looks the id up in the cache first, then in the fragment's root view. A miss or a missing
     * root returns null and caches nothing, so a later call searches again.
     */
    public final View findCachedView(int id) {
        LinkedHashMap cache = this.viewCache;
        Integer cacheKey = id;
        View view = (View) cache.get(cacheKey);
        if (view != null) {
            return view;
        }
        View root = this.getView();

        if (root == null)
            return null;
        
        View view2 = root.findViewById(id);

        if (view2 == null)
            return null;

        cache.put(cacheKey, view2);
        return view2;
    }

    @Override
    public int getTheme() {
        return R.style.MyAlertDialogStyle2;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        q8.a_2.r(inflater, "inflater");
        // Window changes happen before the content is inflated, because requestFeature must be
        // called before a window's content is set.
        if (this.getDialog() != null && this.getDialog().getWindow() != null) {
            if (this.getDialog() != null && this.getDialog().getWindow() != null) {
                this.getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
            }

            if (this.getDialog() != null && this.getDialog().getWindow() != null)
                this.getDialog().getWindow().requestFeature(1);
        }

        return inflater.inflate(R.layout.system_setting_permission_bottomsheet, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        q8.a_2.r(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // A failure while starting the animation is caught, so the click listener below is still
        // attached.
        try {
            FragmentActivity context = this.getActivity();
            
            if (context != null) {
                q8.a_2.q((LinearLayout) this.findCachedView(R.id.continueLLID), "continueLLID");
                FileUtils2.startZoomAnimation(context, (LinearLayout) this.findCachedView(R.id.continueLLID), R.anim.btn_zoomin, null, 12);
            }
        } catch (Throwable e) {
            ErrorLogger.y(e);
        }

        LinearLayout continueBtn = (LinearLayout) this.findCachedView(R.id.continueLLID);
        if (continueBtn != null)
            continueBtn.setOnClickListener(new ActionListener(11, this));

    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            // The dialog width is 85% of the full screen width; a 1080-pixel-wide display gives
            // 918 pixels.
            int width = (new Rect(0, 0, Resources.getSystem().getDisplayMetrics().widthPixels, Resources.getSystem().getDisplayMetrics().heightPixels)).width();

            if (this.getDialog() != null && this.getDialog().getWindow() != null)
                this.getDialog().getWindow().setLayout((int) ((float) width * 0.85f), -2);
            
        }

    }
    
    @Override
    public void onResume() {
        super.onResume();
        boolean granted = false;
        FragmentActivity context = this.getActivity();
        
        if (context != null) {
            Handler hd = FileUtils2.handler;
            granted = Settings.System.canWrite(context);
        }

        // On a resume without permission and with waitingForPermission clear, neither branch runs
        // and the sheet stays open.
        if (granted) {
            this.waitingForPermission = false;
            Function1 listener = this.resultListener;

            if (listener != null) {
                listener.invoke(Boolean.TRUE);
            }

            this.dismiss();
        } else if (this.waitingForPermission) {
            this.waitingForPermission = false;
            Function1 listener = this.resultListener;

            if (listener != null) {
                listener.invoke(Boolean.FALSE);
            }

            this.dismiss();
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.viewCache.clear();

    }
}
