package app.files3;

import elvibex.filereader.office.pdf.word.DocsReader.common.hyperlink.strings.CommonStrings;

import android.view.View;

import app.dispatch.FragmentUtils;
import app.filelist.FileListAdapter3;
import app.immutable.ErrorLogger;

import java.util.List;

/**
 * Pushes the list held in result.a to the adapter, hides emptyHint, and shows noItemsView only
 * when items is empty.
 */
public final class HiddenFilesCheckCoroutine extends ud.g implements ae.p_2 {
    public final be.r_2 result;
    public final List items;
    public final FileListFragment2 fragment;

    public HiddenFilesCheckCoroutine(be.r_2 result, List items, FileListFragment2 fragment, sd.e $completion) {
        super(2, $completion);
        this.result = result;
        this.items = items;
        this.fragment = fragment;
    }

    @Override
    public final sd.e create(Object value, sd.e $completion) {
        return new HiddenFilesCheckCoroutine(this.result, this.items, this.fragment, $completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        HiddenFilesCheckCoroutine coroutine = (HiddenFilesCheckCoroutine) create((ke.u_2) scope, (sd.e) continuation);
        pd.k unitValue = pd.k.a;
        coroutine.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ErrorLogger.throwOnFailure(result);

        // Both sizes feed only the log line. result.a and items are separate lists, so the two
        // numbers can differ.
        int leftSize = ((List) this.result.a).size();
        int rightSize = this.items.size();
        String message = FragmentUtils.concatWithInts(
                "Check Hidden files-->",
                leftSize,
                CommonStrings.countSeparator,
                rightSize
        );
        System.out.println((Object) message);

        // Submit list
        FileListAdapter3 adapter = this.fragment.getAdapter();
        List newList = (List) this.result.a;
        // The list comes from result.a, not items. The second argument is null.
        adapter.differ.submitList(newList, null);

        // binding.emptyHint.visibility = GONE
        FileListBinding binding = this.fragment.binding;
        if (binding == null) {
            q8.a_2.w0("binding");
            throw null;
        }
        View emptyHint = binding.emptyHint;
        int goneValue = 8; // View.GONE
        emptyHint.setVisibility(goneValue);

        // binding.noItemsView.visibility = if (items.isEmpty()) VISIBLE else GONE
        binding = this.fragment.binding;
        if (binding == null) {
            q8.a_2.w0("binding");
            throw null;
        }

        // The empty check looks at items, not the submitted list, so noItemsView follows items
        // alone.
        int showZero = this.items.isEmpty() ? View.VISIBLE : View.GONE;
        binding.noItemsView.setVisibility(showZero);

        return pd.k.a;
    }
}
