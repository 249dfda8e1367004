/*
 * Holds one process-wide CompositeSubscription, created on the first getInstance call, to which
 * requests add their subscriptions.
 */
package com.miriria.base_self_innovate.base_network;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Keeps the running requests' subscriptions together.
 */
public class RxUtils {
    private static RxUtils instance;
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    public static RxUtils getInstance() {
        if (instance == null) {
            instance = new RxUtils();
        }
        return instance;
    }

    public void addSubscription(Subscription subscription) {
        // If the composite was already unsubscribed, CompositeSubscription unsubscribes the added
        // subscription at once.
        subscriptions.add(subscription);
    }
}
