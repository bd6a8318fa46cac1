/*
 * Handles a click on the onboarding screen, with the action value set at construction choosing
 * what happens. Action 0 moves the ViewPager2 held in binding.g forward one page. On reaching
 * index 2 it swaps the button in binding.c for the one in binding.e and makes the TextView in
 * binding.d not clickable. When there is no next page, it calls finishOnboarding instead. Action 1
 * and every other value pass a tag string to q8.a_2.g0 and then call finishOnboarding.
 */
package app.loading;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.c4_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import bls.filesmanager.easy.R;

import myfiles.filemanager.fileexplorer.cleaner.view.onBoarding.OnboardingActivity;

import app.util3.FileUtils2;

public final class OnboardingButtonClickListener implements View.OnClickListener {
    /**
     * 0 takes the page-advance branch, 1 the continue branch, and any other value falls to the
     * default branch with the skip tag.
     */
    public final int action;
    public final OnboardingActivity activity;

    public OnboardingButtonClickListener(OnboardingActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                // Next: go to the following page, or leave after the last one.
                int initialPage = OnboardingActivity.INITIAL_PAGE;
                int next = ((ViewPager2) activity.binding.g).getCurrentItem() + 1;
                RecyclerView.Adapter<?> adapter = ((ViewPager2) activity.binding.g).getAdapter();
                // A missing adapter counts as zero pages, so next is never below it and onboarding
                // ends. With three pages, a click on index 1 gives next 2 and shows page 2. A
                // click on index 2 gives next 3, which is not below 3, so finishOnboarding runs.
                if (next < (adapter != null ? adapter.getItemCount() : 0)) {
                    ((ViewPager2) activity.binding.g).setCurrentItem(next);
                    // Pages above index 2 are shown without any change to the buttons.
                    if (next == 0 || next == 1) {
                        ((AppCompatButton) activity.binding.c).setText(activity.getString(R.string.next));
                        ((TextView) activity.binding.d).setClickable(true);
                        TextView skip = (TextView) activity.binding.d;
                        com.bumptech.glide.d.h(skip, true);
                        ((AppCompatButton) activity.binding.c).setVisibility(View.VISIBLE);
                        ((AppCompatButton) activity.binding.e).setVisibility(View.GONE);
                    } else if (next == 2) {
                        ((AppCompatButton) activity.binding.c).setText(activity.getString(R.string.start));
                        TextView skip = (TextView) activity.binding.d;
                        com.bumptech.glide.d.h(skip, false);
                        ((TextView) activity.binding.d).setClickable(false);
                        ((AppCompatButton) activity.binding.e).setVisibility(View.VISIBLE);
                        ((AppCompatButton) activity.binding.c).setVisibility(View.GONE);
                        AppCompatButton start = (AppCompatButton) activity.binding.e;
                        FileUtils2.animateView(activity, start, R.anim.btn_zoomin, null, 12);
                    }
                } else {
                    activity.finishOnboarding();
                }
                return;
            }
            case 1: {
                int initialPage = OnboardingActivity.INITIAL_PAGE;
                q8.a_2.g0(activity, "on_boarding_continue");
                activity.finishOnboarding();
                return;
            }
            default: {
                int initialPage = OnboardingActivity.INITIAL_PAGE;
                q8.a_2.g0(activity, "on_boarding_skip");
                activity.finishOnboarding();
                return;
            }
        }
    }
}
