/*
 * Shows one onboarding page. onCreate reads the title, description and image resource id from the
 * arguments. onCreateView inflates the page layout and binds its three views. onViewCreated loads
 * the image with Glide and sets both texts. It needs the binding set in onCreateView, so the two
 * must run in the order the fragment lifecycle gives them.
 */
package app.loading;


import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import bls.filesmanager.easy.R;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import java.util.LinkedHashMap;

import pagebinding.S3PartSummary;

import app.views.ViewFinder;

public final class OnboardingPageFragment extends Fragment {
    public final LinkedHashMap<Integer, View> viewCache;
    public String title;
    public static final int DEFAULT_INDEX = 0;


    public S3PartSummary binding;
    public String description;

    public int imageResId;

    public OnboardingPageFragment() {
        super();
        // Initialize the viewCache map
        viewCache = new LinkedHashMap<>();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the texts stay null and imageResId stays 0; a bundle missing
        // image_res_id also yields 0.
        Bundle arguments = getArguments();
        if (arguments != null) {
            this.title = arguments.getString("title");
            this.description = arguments.getString("description");
            this.imageResId = arguments.getInt("image_res_id");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int viewId;

        // attachToRoot is false because the fragment system adds the returned view itself.
        View inflate = inflater.inflate(R.layout.fragment_onboarding, container, false);

        // i always holds the id last looked up, so when a view is missing the error names that
        // first missing id. If textDescription is absent, for example, the message ends with its
        // resource name and textTitle is never searched.
        int i = R.id.imageView;
        ImageView imageView = (ImageView) ViewFinder.findChildViewById(inflate, i);

        if (imageView != null) {
            i = R.id.textDescription;
            TextView description = (TextView) ViewFinder.findChildViewById(inflate, i);

            if (description != null) {
                i = R.id.textTitle;
                TextView title = (TextView) ViewFinder.findChildViewById(inflate, i);

                if (title != null) {


                    binding = new S3PartSummary((ConstraintLayout) inflate, imageView, description, title);

                    return binding.getRoot();
                }

                viewId = i;
            }
            else {
                viewId = i;
            }
        }
        else {
            viewId = i;
        }
        String empty = "Missing required view with ID: ";
        String msg = empty + inflate.getResources().getResourceName(viewId);

        throw new NullPointerException(msg);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Only viewCache is cleared here; binding keeps the old views until onCreateView replaces
        // it.
        viewCache.clear();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RequestManager requestManager = com.bumptech.glide.Glide.with(this);
        // Boxing the id selects Glide's Integer load overload, which treats the value as a
        // resource id.
        Integer resId = this.imageResId;
        RequestBuilder builder = requestManager.asDrawable();
        RequestBuilder request = builder.load(resId);
        S3PartSummary binding = this.binding;
        q8.a_2.o(binding);
        request.into((ImageView) binding.imageView);

        ((TextView) binding.textTitle).setText(this.title);
        ((TextView) binding.textDescription).setText(this.description);
    }
}
