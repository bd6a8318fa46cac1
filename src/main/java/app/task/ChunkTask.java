package app.task;

import com.bumptech.glide.util.pool.FactoryPools;

import java.lang.reflect.Constructor;

import app.shared.StreamHolder;

/**
 * A pool factory; id picks what it makes. 24: a new Glide decode job for the StreamHolder that
 * owns the pool, with the holder's disk cache provider (store) and its pool (helper). Glide keeps
 * DecodeJob's constructor package-private, so it is reached by reflection.
 */
public final class ChunkTask implements FactoryPools.Factory {
    public final int id;
    public final Object owner;

    public ChunkTask(int id, Object owner) {
        this.id = id;
        this.owner = owner;
    }

    @Override
    public final Object create() {
        switch (this.id) {
            case 24: {
                StreamHolder holder = (StreamHolder) this.owner;
                try {
                    Class jobClass = Class.forName("com.bumptech.glide.load.engine.DecodeJob");
                    Class providerClass = Class.forName("com.bumptech.glide.load.engine.DecodeJob$DiskCacheProvider");
                    Constructor constructor = jobClass.getDeclaredConstructor(providerClass, androidx.core.util.Pools.Pool.class);
                    constructor.setAccessible(true);
                    return constructor.newInstance(holder.store, holder.helper);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
            default:
                throw new IllegalStateException("ChunkTask: no factory for id " + this.id);
        }
    }
}
