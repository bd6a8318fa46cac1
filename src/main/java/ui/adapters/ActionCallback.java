/*
 * Packs one of several two-argument callbacks, chosen by kind, with target and argument holding
 * the objects that callback acts on. For kind 0, invoke stores a chosen language code and name and
 * refreshes a RecyclerView. Kind 1 calls the target function only when the first value is true.
 * Kind 2 merges folder details into a fragment and posts a refresh to the UI thread. Kind 3 and
 * every other value go to onFilesLoaded, which grows a list held in target and posts it as a
 * LoadingState. Every branch returns kotlin.Unit.
 */
package ui.adapters;

import kotlin.jvm.functions.Function2;

import android.app.Activity;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.Adapter;

import kotlin.jvm.internal.Lambda;

import browser.FileItemsLiveData;
import browser.PathFilesLiveData;

import com.belraren.illuminator.ChooseLanguageBase;

import app.fileitem.FileItem;
import app.fileitem.LoadingState;

import app.files.FileSource;

import app.immutable.ErrorLogger;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.collections.CollectionUtils2;

import app.files3.RecentFilesRefresher;
import app.files3.StorageDataFragment;

public final  class ActionCallback extends Lambda implements Function2 {

    /**
     * The casts of target and argument differ per kind, so a kind paired with the wrong objects
     * throws ClassCastException.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    public ActionCallback(int kind, Object target, Object argument)
    {
        // The arity of 2 matches the two parameters of Function2.invoke.
        super(2);
        this.kind=kind;
        this.target=target;
        this.argument=argument;
    }

    public final void onFilesLoaded(List filesList, List pathsList) {

        // Kind 3 builds items from paths and ignores filesList; other kinds append filesList and
        // ignore paths.
        switch (this.kind)
        {
            case 3:
            {
                List files = (List) this.target;
                q8.a_2.r(filesList, "fileItems");
                q8.a_2.r(pathsList, "paths");
                Iterator iterator = pathsList.iterator();
                while(iterator.hasNext()) {
                    FileItem fileItem;
                    // A path that fails to convert is printed and skipped, so three paths with one
                    // failure add two items.
                    try {
                        fileItem = ErrorLogger.toFileItem(new File(((String)iterator.next())));
                    } catch (Exception e) {
                        e.printStackTrace();
                        continue;
                    }
                    files.add(fileItem);
                }

                app.browser.CloseableLiveData liveData = (app.browser.CloseableLiveData) this.argument;
                // The list in target is never cleared, so each post carries every item added by
                // earlier calls too. postValue can be called off the main thread; if several posts
                // arrive before delivery, observers see only the last.
                liveData.postValue(new LoadingState(CollectionUtils2.toList(files)));
                return;
            }

            default:
            {
                q8.a_2.r(filesList, "fileItems");
                q8.a_2.r(pathsList, "paths");
                List files = (List) this.target;
                files.addAll(filesList);
                FileItemsLiveData liveData = (FileItemsLiveData) this.argument;
                liveData.postValue(new LoadingState(CollectionUtils2.toList(files)));
                return;
            }
        }
    }


    @Override
    public final Object invoke(Object t1, Object t2) {

        switch (this.kind)
        {
            case 0:
            {
                String langCode = (String)t1;
                String langName = (String)t2;
                kotlin.Unit result = kotlin.Unit.INSTANCE;
                ChooseLanguageBase languageBase = (ChooseLanguageBase) this.target;
                RecyclerView recyclerView = ( RecyclerView) this.argument;
                q8.a_2.r(langCode, "langCode");
                q8.a_2.r(langName, "langName");
                languageBase.selectedLang=langCode;
                languageBase.lastSelectedLangName=langName;
                // With no RecyclerView or no adapter, the language is still stored but no rows are
                // redrawn.
                if (recyclerView !=null)
                {
                    Adapter adapter = recyclerView.getAdapter();
                    if (adapter !=null)
                      adapter.notifyDataSetChanged();
                }


                return result;
            }
            case 1:
            {
                boolean isGranted = ((Boolean)t1).booleanValue();
                FileSource source = (FileSource)t2;
                kotlin.Unit result = kotlin.Unit.INSTANCE;
                q8.a_2.r(source, "<anonymous parameter 1>");
                // When false, nothing is forwarded. When true, the target receives the argument
                // string and true.
                if (isGranted)
                 ((Function2) this.target).invoke(((String) this.argument), isGranted);

                return result;
            }

            case 2:
            {
                ArrayList uncategorizedFile = (ArrayList)t1;
                ArrayList folders = (ArrayList)t2;
                kotlin.Unit result = kotlin.Unit.INSTANCE;
                // The first list is only checked. Only folders is merged, into both the view
                // model's folderDetails and the argument list.
                q8.a_2.r(uncategorizedFile, "foldersName");
                q8.a_2.r(folders, "folderDetails");
                StorageDataFragment fragment = (StorageDataFragment)this.target;
                fragment.getViewModel().folderDetails.addAll(folders);
                ArrayList files = (ArrayList) this.argument;
                files.addAll(folders);
                Activity activity =fragment.getActivity();
                // A detached fragment has no activity, so the refresh is skipped although both
                // lists were already extended.
                if (activity!=null)
                 activity.runOnUiThread(new RecentFilesRefresher(fragment, files, 0));

                return result;
            }
            // This branch and default both route to onFilesLoaded, which separates kind 3 from the
            // rest again.
            case 3:
            {
                kotlin.Unit result = kotlin.Unit.INSTANCE;
                onFilesLoaded((List)t1, (List)t2);
                return result;
            }

            default:
            {
                kotlin.Unit result = kotlin.Unit.INSTANCE;
                onFilesLoaded((List)t1, (List)t2);
                return result;
            }
        }
    }
}
