/*
 * Keeps an insertion-ordered map for each fragment and empties it every time the fragment's view
 * is destroyed, after the superclass teardown has run.
 */
package app.filelist;

import androidx.fragment.app.Fragment;

import java.util.LinkedHashMap;

public class BaseFragment extends Fragment {
    public final LinkedHashMap cache = new LinkedHashMap();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearCache();
    }

    public void clearCache() {
        this.cache.clear();
    }
}
