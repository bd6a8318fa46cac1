package browser;

import androidx.lifecycle.MutableLiveData;

/**
 * The recents listing's refresh point: refresh() publishes a new refresh count, which a screen that
 * lists the recents observes to load them again. Only LiveDataObserver's recents branch calls it.
 */
public final class RecentsBrowser {
    public static final RecentsBrowser instance = new RecentsBrowser();

    public final MutableLiveData<Integer> refreshCount = new MutableLiveData<>(0);

    private RecentsBrowser() {
    }

    public final void refresh() {
        Integer count = this.refreshCount.getValue();
        this.refreshCount.postValue(count == null ? 1 : count + 1);
    }
}
