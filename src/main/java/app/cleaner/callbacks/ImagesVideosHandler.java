/*
 * Callback for ImagesVideosActivity with roles chosen by the int given at construction. Modes 0
 * and 1 take a loaded item list and schedule ImagesGroupingTask on the UI thread with the matching
 * mode. Any other mode reacts to a tab selection by moving the pager and showing or hiding the
 * more menu.
 */
package app.cleaner.callbacks;

import java.util.ArrayList;

import app.fileitem.FileItem;
import com.google.android.material.tabs.TabLayout;
import myfiles.filemanager.fileexplorer.cleaner.view.activities.ImagesVideosActivity;

public final class ImagesVideosHandler extends kotlin.jvm.internal.Lambda implements app.callbacks.ValueTransformer {
    public final int $arity;
    public final ImagesVideosActivity this$0;

    public ImagesVideosHandler(ImagesVideosActivity imagesVideosActivity, int i) {
        super(1);
        this.$arity = i;
        this.this$0 = imagesVideosActivity;
    }

    /**
     * Reached only from transform in modes 0 and 1, so its default branch serves mode 1.
     */
    public final void handleItems(ArrayList<FileItem> arrayList) {
        switch (this.$arity) {
            case 0:
                q8.a_2.r(arrayList, "items");
                arrayList.size();
                app.logging.Loggers.defaultLogger.getClass();
                app.logging.Logger2.logDebug(new Object[0]);
                this.this$0.runOnUiThread(new ImagesGroupingTask(arrayList, this.this$0, 0));
                return;
            default:
                q8.a_2.r(arrayList, "items");
                this.this$0.runOnUiThread(new ImagesGroupingTask(arrayList, this.this$0, 1));
                return;
        }
    }

    @Override
    public final Object transform(Object obj) {
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        switch (this.$arity) {
            case 0:
                handleItems((ArrayList) obj);
                break;
            case 1:
                handleItems((ArrayList) obj);
                break;
            default:
                TabLayout.Tab gVar = (TabLayout.Tab) obj;
                q8.a_2.r(gVar, "it");
                // The pager follows the tab's position, so the visible page matches the chosen
                // tab.
                this.this$0.getBinding().viewPager.setCurrentItem(gVar.getPosition());
                ArrayList list = (ArrayList) this.this$0.getViewModel().mediaItems.getValue();
                // A null media list counts as zero items.
                int size = list != null ? list.size() : 0;
                // The more menu shows only on tab 0 with at least one item. For example, 3 items
                // on tab 0 shows it, while tab 1 hides it whatever the count.
                if (gVar.getPosition() == 0) {
                    if (size > 0) {
                        this.this$0.setMoreMenuVisible("onTabSelectionChanged", true);
                        break;
                    } else if (size == 0) {
                        this.this$0.setMoreMenuVisible("onTabSelectionChanged", false);
                        break;
                    }
                } else {
                    this.this$0.setMoreMenuVisible("onTabSelectionChanged", false);
                    break;
                }
                break;
        }
        return unitValue;
    }
}
