package tabs;

import com.google.android.material.tabs.TabLayout;

import myfiles.filemanager.fileexplorer.cleaner.view.AllDocs.AllDocumentsActivity;

/**
 * A merged tab listener; the id picks the owner.
 * 9: the documents tabs: a selected tab shows its page (the page listener then switches the list).
 */
public final class TabSelectionHandler implements TabLayout.OnTabSelectedListener {
    public final int id;
    public final Object owner;

    public TabSelectionHandler(int id, Object owner) {
        this.id = id;
        this.owner = owner;
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        switch (this.id) {
            case 9:
            default: {
                ((AllDocumentsActivity) this.owner).getBinding().viewPager.setCurrentItem(tab.getPosition());
                break;
            }
        }
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }
}
