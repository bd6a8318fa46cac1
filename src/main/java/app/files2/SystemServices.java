package app.files2;

import android.os.storage.StorageManager;
import app.controls.ProviderFactory;
import myfiles.filemanager.fileexplorer.cleaner.baseApp.FileManagerApp;

/**
 * A global holder for lazily created system services such as [StorageManager].
 */
public abstract class SystemServices 
{
    public static final ClassLoader classLoader = FileManagerApp.class.getClassLoader();

    /**
     * Lazy holders whose values are computed on first access.
     */
    public static final kotlin.Lazy lazyFirst = kotlin.LazyKt.lazy(ProviderFactory.CONTENT_RESOLVER);
    public static final kotlin.Lazy lazySecond = kotlin.LazyKt.lazy(ProviderFactory.SHARED_PREFERENCES);
    public static final kotlin.Lazy lazyThird = kotlin.LazyKt.lazy(ProviderFactory.CLIPBOARD_SERVICE);
    public static final kotlin.Lazy storageManagerLazy = kotlin.LazyKt.lazy(ProviderFactory.STORAGE_MANAGER);

    /**
     * The first call creates the StorageManager through its provider, and later calls return the
     * same held value. The cast fails if the provider yields another type.
     */
    public static final StorageManager getStorageManager() { return (StorageManager) storageManagerLazy.getValue(); }
}
