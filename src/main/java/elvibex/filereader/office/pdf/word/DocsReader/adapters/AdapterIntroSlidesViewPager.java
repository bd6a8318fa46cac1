/*
 * Shows a fixed array of layout resources as ViewPager pages. A page is inflated into the
 * container when the pager asks for its position and removed when the pager releases it. The
 * inflated View itself is the key the pager tracks for each page.
 */
package elvibex.filereader.office.pdf.word.DocsReader.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

public class AdapterIntroSlidesViewPager extends PagerAdapter {
    private LayoutInflater layoutInflater;
    int [] layoutsList;
    private Context context;

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The identity check holds because instantiateItem returns the same View it attached.
        return view==object;
    }

    @Override
    public int getCount() {
        // The page count is the array length, so position always indexes the array within bounds.
        return layoutsList.length;
    }

    public AdapterIntroSlidesViewPager(Context context,int[] layoutsList) {
        this.context = context;
        this.layoutsList=layoutsList;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        layoutInflater= (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);

        // attachToRoot is false because the next line attaches the view itself, and a PagerAdapter
        // has to add its own pages.
        View view= layoutInflater.inflate(layoutsList[position],container,false);

        container.addView(view);

        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
