package navigation;

import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import bls.filesmanager.easy.R;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import myfiles.filemanager.fileexplorer.cleaner.view.activities.HomeActivity;
import myfiles.filemanager.fileexplorer.cleaner.view.activities.SettingsActivity;

/**
 * Menu item clicks; the id picks the screen. 5: bottom navigation of HomeActivity (the selected
 * item's position picks the pager page). 10: the home page's toolbar (HomeFragment), whose
 * settings item opens SettingsActivity. 4: AppsManagerActivity's toolbar.
 */
public final class MenuItemClickListener implements BottomNavigationView.OnNavigationItemSelectedListener,
        Toolbar.OnMenuItemClickListener {
    public final int id;
    public final Object target;

    public MenuItemClickListener(int id, Object target) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        HomeActivity activity = (HomeActivity) this.target;
        BottomNavigationView nav = activity.findViewById(R.id.bottom_nav_view);
        ViewPager2 pager = activity.findViewById(R.id.viewPager);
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

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        switch (this.id) {
            case 10: {
                Fragment fragment = (Fragment) this.target;
                if (item.getItemId() == R.id.action_home_settings && fragment.getActivity() != null) {
                    fragment.startActivity(new Intent(fragment.getActivity(), SettingsActivity.class));
                    return true;
                }
                return false;
            }
            case 4:
                // AppsManagerActivity's toolbar: its layout gives it no menu items, and its own
                // buttons (selection bar, more options) carry their listeners, so nothing is handled.
                return false;
            default:
                return onNavigationItemSelected(item);
        }
    }
}
