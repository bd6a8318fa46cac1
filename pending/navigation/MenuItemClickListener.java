package navigation;

import android.view.Menu;
import android.view.MenuItem;

import androidx.viewpager2.widget.ViewPager2;

import bls.filesmanager.easy.R;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import myfiles.filemanager.fileexplorer.cleaner.view.activities.HomeActivity;

/**
 * Bottom navigation of HomeActivity (id 5): the selected item's position picks the pager page.
 */
public final class MenuItemClickListener implements BottomNavigationView.OnNavigationItemSelectedListener {
    public final int id;
    public final HomeActivity activity;

    public MenuItemClickListener(int id, HomeActivity activity) {
        this.id = id;
        this.activity = activity;
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        BottomNavigationView nav = this.activity.findViewById(R.id.bottom_nav_view);
        ViewPager2 pager = this.activity.findViewById(R.id.viewPager);
        if (nav == null || pager == null || pager.getAdapter() == null) {
            return false;
        }
        Menu menu = nav.getMenu();
        for (int i = 0; i < menu.size(); i++) {
            if (menu.getItem(i) == item && i < pager.getAdapter().getItemCount()) {
                pager.setCurrentItem(i, false);
                return true;
            }
        }
        return false;
    }
}
