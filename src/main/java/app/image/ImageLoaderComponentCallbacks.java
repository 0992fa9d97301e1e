/*
 * Holds an image loader k through a weak reference and reacts to system callbacks on its behalf.
 * Memory trims go to the loader's two caches, and once the loader has been collected, any callback
 * shuts this object down. startNetworkMonitor creates a network observer once and seeds isOnline
 * from it. Every method is synchronized on this instance, so observer setup, trimming and shutdown
 * never interleave.
 */
package app.image;

import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.res.Configuration;
import android.net.ConnectivityManager;

import java.lang.ref.WeakReference;

import app.heartrate2.Logger2;
import app.memory.CacheRefs;

import a4.n_2;

import fa.f_2;

import nj.l_2;

import v4.SystemServices;

import v9.k;

public final class ImageLoaderComponentCallbacks implements ComponentCallbacks2 {
    public final WeakReference<k> imageLoaderRef;
    public Context appContext;
    /**
     * Set by the first shutdown call, which makes every later shutdown call a no-op.
     */
    public boolean isShutdown;
    /**
     * Starts true and changes only when startNetworkMonitor installs an observer and reads
     * observer.i().
     */
    public boolean isOnline;
    public f_2 networkObserver;

    public final synchronized void startNetworkMonitor() {
        k imageLoader = this.imageLoaderRef.get();
        if (imageLoader == null) {
            this.shutdown();
        } else if (this.networkObserver == null) {
            f_2 observer;
            // The n_2 observer is used only when imageLoader.d.b is true, a ConnectivityManager
            // exists and checkSelfPermission returns 0, meaning the permission is granted. In
            // every other case, or if the n_2 constructor throws, a Logger2(12) takes its place.
            if (imageLoader.d.b) {
                Context context = imageLoader.a;
                ConnectivityManager connectivityManager = SystemServices.getSystemService(context, ConnectivityManager.class);
                if (connectivityManager != null && SystemServices.checkSelfPermission(context, "android.permission.ACCESS_NETWORK_STATE") == 0) {
                    try {
                        observer = new n_2(connectivityManager, this);
                    } catch (Exception e) {
                        observer = new Logger2(12);
                    }
                } else {
                    observer = new Logger2(12);
                }
            } else {
                // Fallback observer when the network state can't be observed
                observer = new Logger2(12);
            }

            this.networkObserver = observer;
            this.isOnline = observer.i();
        }
    }

    public final synchronized void shutdown() {
        if (!this.isShutdown) {
            this.isShutdown = true;
            Context c = this.appContext;
            if (c != null) {
                c.unregisterComponentCallbacks(this);
            }

            f_2 observer = this.networkObserver;
            if (observer != null) {
                observer.shutdown();
            }

            // Once the reference is cleared, any later callback finds no loader and calls
            // shutdown, which returns at once because isShutdown is set.
            this.imageLoaderRef.clear();
        }
    }

    @Override
    public final synchronized void onTrimMemory(int level) {
        k imageLoader = this.imageLoaderRef.get();
        if (imageLoader == null) {
            this.shutdown();
        } else {
            l_2 lazyCaches = imageLoader.c;
            if (lazyCaches != null) {
                CacheRefs caches = (CacheRefs) lazyCaches.getValue();
                if (caches != null) {
                    caches.primaryCache.b(level);
                    caches.secondaryCache.b(level);
                }
            }
        }
    }

    @Override
    public final synchronized void onConfigurationChanged(Configuration newConfig) {
        if ((k)this.imageLoaderRef.get() == null) {
            this.shutdown();
        }

    }

    @Override
    public final synchronized void onLowMemory() {
        // Forwards level 80, the value of ComponentCallbacks2.TRIM_MEMORY_COMPLETE; calling the
        // synchronized onTrimMemory re-enters the monitor this thread already holds, so it does
        // not block.
        this.onTrimMemory(80);
    }

    public ImageLoaderComponentCallbacks(k imageLoader) {
        this.imageLoaderRef = new WeakReference<>(imageLoader);
        this.isOnline = true;
    }
}
