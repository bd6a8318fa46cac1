/*
 * A factory whose kind decides what get() builds from the same four provider slots: kind 0 yields
 * an SQLiteEventStore, and any other kind yields a WorkScheduler. The slots are typed only as
 * ProviderRef, so each must supply the type its kind's branch casts to, or get() throws
 * ClassCastException. Every call queries the providers again and returns a new object.
 */
package app.scheduling;

import android.content.Context;

import database.Migrations;

import di.ProviderRef;

import inject.Factory;

import java.util.concurrent.Executor;

import jobs.EventStore;
import jobs.SQLiteEventStore;
import jobs.StoreConfig;
import jobs.WorkScheduler;

import storage.Uploader;

import synchronization.Clock;

public final class RuntimeFactory implements Factory {

    public final int kind;
    public final ProviderRef contextProvider;
    public final  ProviderRef backendProvider;
    public final  ProviderRef storeProvider;
    public final  ProviderRef clockProvider;

    public  RuntimeFactory(ProviderRef  contextProvider, ProviderRef  backendProvider, Factory storeProvider,  ProviderRef  clockProvider, int i){
        this.kind = i;
        this.contextProvider = contextProvider;
        this.backendProvider = backendProvider;
        this.storeProvider = storeProvider;
        this.clockProvider = clockProvider;
    }

    @Override
    public final Object get() {
        int i = this.kind;
        ProviderRef clockProvider =  this.clockProvider;
        ProviderRef  storeProvider =  this.storeProvider;
        ProviderRef  backendProvider =  this.backendProvider;
        ProviderRef  contextProvider = this.contextProvider;
        // Case 0 queries all four providers in order and passes the context, uploader and store
        // config to the event store.
        switch (i) {
            case 0:
                ProviderRef contextProviders =  contextProvider;
                ProviderRef backendProviders = backendProvider;
                ProviderRef storeProviders =  storeProvider;
                ProviderRef clockProviders = clockProvider;
                Context context = (Context) contextProviders.get();
                Uploader uploader = (Uploader) backendProviders.get();
                StoreConfig storeConfig = (StoreConfig) storeProviders.get();
                Migrations migrations = (Migrations) clockProviders.get();
                return new SQLiteEventStore(context, uploader, storeConfig);
            default:
                // Here the first slot must yield an Executor and the third an EventStore, whereas
                // for kind 0 the same slots give a Context and a StoreConfig.
                Executor executor = (Executor) contextProvider.get();
                Uploader defaultUploader = (Uploader) backendProvider.get();
                EventStore eventStore = (EventStore) storeProvider.get();
                Clock clock = (Clock) clockProvider.get();
                return new WorkScheduler(executor, defaultUploader, eventStore, clock);
        }
    }
}
