/*
 * Supplies the pages of a ViewPager2 in one of two ways, fixed by the constructor used. It either
 * builds a VideoPlayerFragment for each path, with previous and next flags in its arguments, or
 * returns fragments already held in the list. getItemCount and createFragment read the same list,
 * so positions and size must stay in step with the pager.
 */
package app.controls;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;


public final class PagerFragmentAdapter extends FragmentStateAdapter {
    // 0: items are video paths, 1: items are ready-made fragments
    public final int mode;
    public final List items;

    /**
     * Builds a mode 0 adapter bound to an explicit manager and lifecycle; each element of the list
     * must be a String path.
     */
    public PagerFragmentAdapter(List videoPathList, FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
        this.mode = 0;
        this.items = videoPathList;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * Builds a mode 1 adapter bound to the activity; each element must be a Fragment, or the cast
     * in createFragment throws ClassCastException.
     */
    public PagerFragmentAdapter(FragmentActivity activity, List list) {
        super(activity);
        this.mode = 1;
        this.items = list;
    }

    @Override
    public Fragment createFragment(int position) {
        switch (this.mode) {
            case 0: {
                String path = (String) this.items.get(position);
                // Next is enabled on every page but the last: with three paths, positions 0 and 1
                // get true and position 2 gets false, since getLastIndex is size minus one.
                boolean enableNext = position < kotlin.collections.CollectionsKt.getLastIndex(this.items);
                boolean enablePrevious = position > 0;
                Fragment fragment = new VideoPlayerFragment();
                Bundle bundle = new Bundle();
                bundle.putString("arg_path", path);
                bundle.putBoolean("arg_enable_next_button", enableNext);
                bundle.putBoolean("arg_enable_previous_button", enablePrevious);
                fragment.setArguments(bundle);
                return fragment;
            }
            default:
                // Any mode other than 0 returns the stored instance itself rather than a new
                // fragment.
                return (Fragment) this.items.get(position);
        }
    }
}
