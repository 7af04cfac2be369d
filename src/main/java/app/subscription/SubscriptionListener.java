/*
 * A callback contract for watching subscriptions as they are added, changed (with the change
 * arguments) and removed.
 */
package app.subscription;

public interface SubscriptionListener {
    void onSubscriptionAdded(D7.e_2 subscription);

    void onSubscriptionChanged(D7.e_2 subscription, com.onesignal.common.modeling.k_2 args);

    void onSubscriptionRemoved(D7.e_2 subscription);
}
