/*
 * Runs an action mode on an ActionBarContextView. Title, subtitle and the custom view go to the
 * bar, while menu and lifecycle events go to the ActionModeCallback. The constructor builds the
 * mode's own menu and makes itself that menu's target, so item clicks arrive at D and menu changes
 * at i. Both forward to the callback, and a ends the mode.
 */
package app.common.support;

import android.content.Context;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.ActionBarContextView;

import java.lang.ref.WeakReference;

import app.common.support.c_2;

public final class ContextActionModeBar extends c_2 implements x.m_2 {
    public final ActionBarContextView actionBarView;
    public final ActionModeCallback callback;
    public final Context context;
    public WeakReference customViewRef;
    /**
     * Set by a so that onActionModeDestroyed runs at most once, however often a is called.
     */
    public boolean finished;
    public final x.o_2 menu;

    public ContextActionModeBar(Context context, ActionBarContextView actionBarView, ActionModeCallback callback) {
        this.context = context;
        this.actionBarView = actionBarView;
        this.callback = callback;
        x.o_2 menuBuilder = new x.o_2(actionBarView.getContext());
        menuBuilder.l = 1;
        this.menu = menuBuilder;
        menuBuilder.e = this;
    }

    @Override
    public Menu c() {
        return this.menu;
    }

    /**
     * Returns null when no custom view was set or the held view has been garbage-collected.
     */
    @Override
    public View b() {
        WeakReference weakReference = this.customViewRef;
        if (weakReference != null) {
            return (View) weakReference.get();
        }
        return null;
    }

    @Override
    public MenuInflater d() {
        return new w.j(this.actionBarView.getContext());
    }

    @Override
    public CharSequence e() {
        return this.actionBarView.getSubtitle();
    }

    @Override
    public CharSequence f() {
        return this.actionBarView.getTitle();
    }

    /**
     * Forwards to onActionModeCreated with the same menu on each call; i also reaches the callback
     * through here.
     */
    @Override
    public void g() {
        this.callback.onActionModeCreated(this, this.menu);
    }

    @Override
    public boolean h() {
        return this.actionBarView.S;
    }

    @Override
    public void i(x.o_2 menuBuilder) {
        // The callback runs first, then n is called on the bar's presenter i when that is
        // non-null.
        g();
        androidx.appcompat.widget.o_2 presenter = this.actionBarView.i;
        if (presenter != null) {
            presenter.n();
        }
    }

    @Override
    public void j(View view) {
        this.actionBarView.setCustomView(view);
        // Only a weak reference is kept, so this mode does not hold the view alive. Passing null
        // clears it.
        this.customViewRef = view != null ? new WeakReference(view) : null;
    }

    @Override
    public void k(int i) {
        l(this.context.getString(i));
    }

    @Override
    public void l(CharSequence charSequence) {
        this.actionBarView.setSubtitle(charSequence);
    }

    @Override
    public void m(int i) {
        n(this.context.getString(i));
    }

    @Override
    public void n(CharSequence charSequence) {
        this.actionBarView.setTitle(charSequence);
    }

    @Override
    public void o(boolean z) {
        // Stores the flag in the inherited field b as well as applying it to the bar.
        this.b = z;
        this.actionBarView.setTitleOptional(z);
    }

    @Override
    public boolean D(x.o_2 menuBuilder, MenuItem menuItem) {
        return this.callback.onActionItemClicked(this, menuItem);
    }

    @Override
    public void a() {
        if (!this.finished) {
            this.finished = true;
            this.callback.onActionModeDestroyed(this);
        }
    }
}
