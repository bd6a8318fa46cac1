package browser;

import androidx.lifecycle.MutableLiveData;

/**
 * The favorites listing's refresh point: refresh() publishes a new refresh count, which a screen that
 * lists the favorites observes to load them again. Only LiveDataObserver's favorites branch calls it.
 */
public final class FavoritesBrowser {
    public static final FavoritesBrowser instance = new FavoritesBrowser();

    public final MutableLiveData<Integer> refreshCount = new MutableLiveData<>(0);

    private FavoritesBrowser() {
    }

    public final void refresh() {
        Integer count = this.refreshCount.getValue();
        this.refreshCount.postValue(count == null ? 1 : count + 1);
    }
}
