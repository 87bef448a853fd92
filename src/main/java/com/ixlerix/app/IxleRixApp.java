/*
 * Application subclass that sets up app-wide state when the process starts and supplies the image
 * loader. onCreate runs the platform setup first, then initialises each store and client with this
 * application, and ends with the appearance sync. newImageLoader builds a loader whose registry
 * holds only one decoder factory. It picks an animated decoder on API 28 and above and a GIF
 * decoder below that. Its default request options copy the builder's defaults and change only the
 * transition.
 */
package com.ixlerix.app;

import android.app.Application;
import android.os.Build;

import com.ixlerix.app.api.BskyClient;
import com.ixlerix.app.store.AppearanceSync;
import com.ixlerix.app.store.BillingManager;
import com.ixlerix.app.store.DashboardStore;
import com.ixlerix.app.store.RSSStore;
import com.ixlerix.app.store.RSSTimelineStore;
import com.ixlerix.app.store.ScheduledPostsManager;
import com.ixlerix.app.store.SettingsStore;
import com.ixlerix.app.store.SquadStore;
import com.ixlerix.app.store.TagGroupStore;
import com.ixlerix.app.store.TimelineColumnsStore;

import java.util.ArrayList;

import unnamed.AnimatedDecoderFactory;
import unnamed.GifDecoderFactory;
import unnamed.ImageLoaderApi;
import unnamed.ImageLoaderBuilder;
import unnamed.ImageLoaderProvider;
import unnamed.NavigationBarHost;
import unnamed.Registry;
import unnamed.RequestDefaults;
import unnamed.TransitionFactory;

/**
 * Application singleton. Supplies the app-wide image loader.
 */
public final class IxleRixApp extends Application implements ImageLoaderProvider {

    @Override
    public ImageLoaderApi newImageLoader() {
        // The builder is bound to this application, so the loader it builds is tied to the
        // application context and not to any activity.
        ImageLoaderBuilder builder = new ImageLoaderBuilder(this);

        // Interceptors, mappers, keyers and fetcher factories stay empty. Only the decoder list
        // gets an entry.
        ArrayList interceptors = new ArrayList();
        ArrayList mappers = new ArrayList();
        ArrayList keyers = new ArrayList();
        ArrayList fetcherFactories = new ArrayList();
        ArrayList decoderFactories = new ArrayList();

        // The registered factory depends on the API level
        if (Build.VERSION.SDK_INT >= 28) {
            decoderFactories.add(new AnimatedDecoderFactory());
        } else {
            decoderFactories.add(new GifDecoderFactory());
        }
        // Each list is converted and passed in the order the Registry constructor expects:
        // interceptors, mappers, keyers, fetchers, decoders.
        Registry registry = new Registry(
                NavigationBarHost.toList(interceptors),
                NavigationBarHost.toList(mappers),
                NavigationBarHost.toList(keyers),
                NavigationBarHost.toList(fetcherFactories),
                NavigationBarHost.toList(decoderFactories)
        );
        builder.registry = registry;

        // Copy the default request options, replacing only the transition factory
        TransitionFactory transitionFactory = new TransitionFactory(100);
        // The existing defaults are read back from the builder so that every field except the
        // transition factory keeps its current value.
        RequestDefaults defaults = (RequestDefaults) builder.defaults;
        builder.defaults = new RequestDefaults(defaults.interceptorDispatcher, defaults.fetcherDispatcher,
                defaults.decoderDispatcher, defaults.transformationDispatcher, transitionFactory, defaults.precision,
                defaults.bitmapConfig, defaults.allowHardware, defaults.allowRgb565, defaults.placeholder,
                defaults.error, defaults.fallback, defaults.memoryCachePolicy, defaults.diskCachePolicy,
                defaults.networkCachePolicy);

        // Both the custom registry and the new defaults are assigned before building, so the
        // loader picks up both.
        return builder.build();
    }

    @Override
    public void onCreate() {
        // super.onCreate() runs before any store is touched.
        super.onCreate();

        // Initialise all singleton stores with application context.
        SettingsStore.Companion.init(this);
        // The calls run one after another on the startup thread, in this listed order.
        DashboardStore.Companion.init(this);
        RSSStore.Companion.init(this);
        RSSTimelineStore.Companion.init(this);
        BillingManager.Companion.init(this);
        ScheduledPostsManager.Companion.init(this);
        BskyClient.Companion.init(this);
        TagGroupStore.Companion.init(this);
        TimelineColumnsStore.Companion.init(this);
        SquadStore.Companion.init(this);

        // The appearance sync starts only after all ten initialisers above have returned.
        AppearanceSync.INSTANCE.init(this);
    }
}
