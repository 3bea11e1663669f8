/*
 * Keeps the registered network listeners and passes availability changes to them, calling the
 * matching callback on each non-null listener. The copy-on-write list lets listeners be added or
 * removed during a broadcast without disturbing the loop already running.
 */
package com.lorlavia.data.net;

import com.google.inject.Singleton;
import com.lorlavia.data.net.ConnectivityReceiver.OnNetworkAvailableListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 *根据网络状态发布广播
 * 
 *
 */
@Singleton
public class ConnectivityBroadcaster {

    private List<OnNetworkAvailableListener> listeners;

    public ConnectivityBroadcaster() {
        listeners = new CopyOnWriteArrayList<OnNetworkAvailableListener>();
    }

    /**
     * Returns the live list, so additions made through it skip the duplicate check in addListener.
     */
    public List<OnNetworkAvailableListener> getListeners() {
        return listeners;
    }

    public void addListener(OnNetworkAvailableListener l) {
        // Uses equals, so each listener is registered at most once and gets one callback per
        // broadcast.
        if (!listeners.contains(l)) {
            listeners.add(l);
        }
    }

    public void removeListener(OnNetworkAvailableListener l) {
        if (listeners.contains(l)) {
            listeners.remove(l);
        }
    }

    public void onNetworkAvailable() {
        for (final OnNetworkAvailableListener l : listeners) {
            if (l != null) {
                l.onNetworkAvailable();
            }
        }
    }

    public void onNetworkUnavailable() {
        for (final OnNetworkAvailableListener l : listeners) {
            if (l != null) {
                l.onNetworkUnavailable();
            }
        }
    }
}
