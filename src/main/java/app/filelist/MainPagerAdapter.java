/*
 * Supplies ViewPager2 pages for one of three screens, picked by pageType. 1 holds only
 * HomeFragment, 2 holds MediaListFragment then AlbumsFragment, and any other value holds
 * AppsFragment then AllAppsFragment. All fragments are created up front in the constructor, and
 * createFragment returns the stored instance at the requested position rather than a new one.
 */
package app.filelist;

import app.files3.AlbumsFragment;
import app.files3.AllAppsFragment;
import app.files3.AppsFragment;
import app.files3.HomeFragment;
import app.files3.MediaListFragment;

import java.util.ArrayList;

public final class MainPagerAdapter extends androidx.viewpager2.adapter.FragmentStateAdapter {
    public final ArrayList<androidx.fragment.app.Fragment> fragments;
    /**
     * Set once in the constructor; getItemCount and the fragment list built for the same value
     * must agree.
     */
    public final int pageType;

    public MainPagerAdapter(androidx.fragment.app.FragmentActivity fragmentActivity, int i) {
        super(fragmentActivity);
        this.pageType = i;
        switch (i) {
            case 1:
                q8.a_2.r(fragmentActivity, "fragmentActivity");
                this.fragments = new ArrayList<>();
                this.fragments.add(new HomeFragment());
                return;
            case 2:
                q8.a_2.r(fragmentActivity, "fragmentActivity");
                ArrayList<androidx.fragment.app.Fragment> arrayList = new ArrayList<>();
                this.fragments = arrayList;
                arrayList.add(new MediaListFragment());
                arrayList.add(new AlbumsFragment());
                return;
            default:
                q8.a_2.r(fragmentActivity, "fragmentActivity");
                ArrayList<androidx.fragment.app.Fragment> arrayList2 = new ArrayList<>();
                this.fragments = arrayList2;
                arrayList2.add(new AppsFragment());
                arrayList2.add(new AllAppsFragment());
                return;
        }
    }

    @Override
    public final int getItemCount() {
        // The counts are hard-coded to match the lists: 1 for pageType 1 and 2 for every other
        // value, which covers both two-page screens.
        switch (this.pageType) {
            case 1:
                return 1;
            default:
                return 2;
        }
    }

    @Override
    public final androidx.fragment.app.Fragment createFragment(int i) {
        // Every branch performs the same lookup. i must be below getItemCount; for example, i of 1
        // with pageType 1 throws IndexOutOfBoundsException.
        ArrayList<androidx.fragment.app.Fragment> arrayList = this.fragments;
        switch (this.pageType) {
            case 1:
                androidx.fragment.app.Fragment fragment = arrayList.get(i);
                q8.a_2.q(fragment, "fragmentList[position]");
                return fragment;
            case 2:
                androidx.fragment.app.Fragment fragment2 = arrayList.get(i);
                q8.a_2.q(fragment2, "fragmentList[position]");
                return fragment2;
            default:
                androidx.fragment.app.Fragment fragment3 = arrayList.get(i);
                q8.a_2.q(fragment3, "fragmentList[position]");
                return fragment3;
        }
    }

    /**
     * Returns the field itself, so callers see the same instances the pager hands out.
     */
    public final ArrayList<androidx.fragment.app.Fragment> getFragments() {
        return this.fragments;
    }
}
