/*
 * Coroutine body that hands a prepared file list to FileListFragment2's adapter and updates its
 * empty-state views. The list comes through a shared ObjectRef whose element is read when
 * invokeSuspend runs. items is a separate list that only feeds the logged size and the no-items
 * view. create copies the three captured fields, and invoke runs the body at once without
 * suspending.
 */
package app.files3;

import elvibex.filereader.office.pdf.word.DocsReader.common.hyperlink.strings.CommonStrings;

import android.view.View;

import app.dispatch.FragmentUtils;
import app.filelist.FileListAdapter3;
import app.immutable.ErrorLogger;

import java.util.List;

public final class HiddenFilesCheckCoroutine extends coroutines.impl.SuspendLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Shared holder whose element must be a List by the time the body runs; if it is null, the
     * size call below throws.
     */
    public final kotlin.jvm.internal.Ref.ObjectRef result;
    public final List items;
    public final FileListFragment2 fragment;

    public HiddenFilesCheckCoroutine(kotlin.jvm.internal.Ref.ObjectRef result, List items, FileListFragment2 fragment, kotlin.coroutines.Continuation $completion) {
        super(2, $completion);
        this.result = result;
        this.items = items;
        this.fragment = fragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation $completion) {
        return new HiddenFilesCheckCoroutine(this.result, this.items, this.fragment, $completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        HiddenFilesCheckCoroutine coroutine = (HiddenFilesCheckCoroutine) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        coroutine.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ErrorLogger.throwOnFailure(result);

        int leftSize = ((List) this.result.element).size();
        int rightSize = this.items.size();
        // The message is the prefix, then the result size, then the separator constant, then the
        // size of items.
        String message = FragmentUtils.concatWithInts(
                "Check Hidden files-->",
                leftSize,
                CommonStrings.arrowSeparator,
                rightSize
        );
        System.out.println((Object) message);

        // Submit list
        FileListAdapter3 adapter = this.fragment.getAdapter();
        List newList = (List) this.result.element;
        // The adapter gets the ObjectRef's list, not items, with no callback for when the list is
        // committed.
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

        // The no-items view follows items, not the submitted list, so it is visible exactly when
        // items is empty.
        int showZero = this.items.isEmpty() ? View.VISIBLE : View.GONE;
        binding.noItemsView.setVisibility(showZero);

        return kotlin.Unit.INSTANCE;
    }
}
