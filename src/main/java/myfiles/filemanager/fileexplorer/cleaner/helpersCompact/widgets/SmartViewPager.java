/*
 * View pager whose pages are its own inflated child views, with ViewPager's internal scroller
 * swapped out and a switch that can block swiping. After inflation it hands the child count and
 * itself to a SmartPagerAdapter. The swipe flag gates both touch interception and touch handling.
 */
package myfiles.filemanager.fileexplorer.cleaner.helpersCompact.widgets;

import elvibex.filereader.office.pdf.word.DocsReader.fc.dom4j.rule.strings.StringConstants;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import app.callbacks.ValueTransformer;

import app.core.types.FailureResult;

import app.immutable.ErrorLogger;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ui.pager.SmartPagerAdapter;

import java.lang.reflect.Field;

public class SmartViewPager extends ViewPager {
    private boolean swipeEnabled;
    private app.callbacks.ValueTransformer pageTitleCallBack;

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        int children = getChildCount();
        // Keeps every page except the current one alive offscreen; with three children the limit
        // is 2.
        setOffscreenPageLimit(children - 1);
        setAdapter(new SmartPagerAdapter(children, this));
    }

    public SmartViewPager(@NotNull Context context) {
        this(context, (AttributeSet) null);
    }

    public SmartViewPager(@NotNull Context context, @Nullable AttributeSet p) {
        super(context, p);
        setMyScroller();
        swipeEnabled = true;
    }

    /**
     * Uses reflection to replace ViewPager's private scroller field, named by scrollerFieldName,
     * with a MyScroller; any failure only prints a stack trace, and the stock scroller stays.
     */
    private final void setMyScroller() {
        try {
            Class viewpager = ViewPager.class;
            String fieldName = StringConstants.scrollerFieldName;
            Field scroller = viewpager.getDeclaredField(fieldName);
            scroller.setAccessible(true);
            scroller.set(this,new MyScroller(this.getContext()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    public final ValueTransformer getPageTitleCallBack() {
        return pageTitleCallBack;
    }

    /**
     * Despite its name this only sets swipeEnabled; passing false stops both interception and
     * touch handling.
     */
    public final void isUserIntercept(boolean isUserIntercept) {
        swipeEnabled = isUserIntercept;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // With swiping off this returns false, so touches go on to the child pages.
        return this.swipeEnabled ? super.onInterceptTouchEvent(ev) : this.swipeEnabled;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // With swiping disabled, the event is reported as unhandled.
        boolean handled = this.swipeEnabled;
        if (handled) {
            Object result;
            try {
                result = super.onTouchEvent(ev);
            } catch (Throwable e) {
                result = ErrorLogger.createFailure(e);
            }
            // A failed touch dispatch falls back to the swipe flag
            Boolean fallback = this.swipeEnabled;
            handled = (Boolean) (result instanceof FailureResult ? fallback : result);
        }

        return handled;
    }

    public final void setPageTitleCallBack(app.callbacks.ValueTransformer transformer) {
        pageTitleCallBack = transformer;
    }

}
