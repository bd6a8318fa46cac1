package app.recent;

import androidx.fragment.app.Fragment;

import app.ui.layout.LayoutListener;

/**
 * Holds a fragment and an int mode, both fixed at construction.
 */
public final class FragmentHolder implements LayoutListener {
    public final Fragment fragment;
    public final int mode;

    public FragmentHolder(Fragment fragment2, int i) {
        this.mode = i;
        this.fragment = fragment2;
    }
}
