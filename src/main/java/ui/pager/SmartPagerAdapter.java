/*
 * Adapts a SmartViewPager whose pages are already its own child views. Each position returns the
 * child at that index, and nothing is created or removed. Titles come from the pager's page-title
 * callback when one is set, and otherwise from the PagerAdapter default. The count is fixed when
 * the adapter is built.
 */
package ui.pager;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import myfiles.filemanager.fileexplorer.cleaner.helpersCompact.widgets.SmartViewPager;

public final class SmartPagerAdapter extends PagerAdapter {
   public final int count;
   public final SmartViewPager pager;

   public SmartPagerAdapter(int count, SmartViewPager pager) {
      super();
      this.count = count;
      this.pager = pager;
   }

   @Override
   public final int getCount() {
      return this.count;
   }

   @Override
   public final CharSequence getPageTitle(int position) {
      SmartViewPager pager = this.pager;
      return (CharSequence)(pager.getPageTitleCallBack() != null ? (CharSequence)pager.getPageTitleCallBack().invoke(Integer.valueOf(position)) : super.getPageTitle(position));
   }

   @Override
   public final Object instantiateItem(ViewGroup container, int position) {
      // getChildAt returns null for a position with no child, and then isViewFromObject matches no
      // view.
      View child = container.getChildAt(position);
      return child;
   }

   @Override
   public final void destroyItem(ViewGroup container, int position, Object object) {
      // Pages are the pager's own children and stay attached, so nothing is removed here.
   }

   @Override
   public final boolean isViewFromObject(View view, Object object) {
      // An identity comparison works because the key returned by instantiateItem is the page view
      // itself.
      return view == object;
   }
}
