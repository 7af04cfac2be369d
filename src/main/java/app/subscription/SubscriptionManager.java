/*
 * A contract for a user's email, SMS and push subscriptions: add or remove them by address, record
 * the push token with its state, and read or replace the whole set. Handlers are registered
 * through the inherited subscribe and unsubscribe.
 */
package app.subscription;

import B7.c_2;
import B7.h_2;
import B7.l;

public interface SubscriptionManager extends com.onesignal.common.events.i {
    void addEmailSubscription(String email);

    void addOrUpdatePushSubscriptionToken(String token, l state);

    void addSmsSubscription(String sms);

    @Override
    boolean getHasSubscribers();

    h_2 getPushSubscriptionModel();

    c_2 getSubscriptions();

    void removeEmailSubscription(String email);

    void removeSmsSubscription(String sms);

    void setSubscriptions(c_2 subscriptions);

    @Override
    void subscribe(Object handler);

    @Override
    void unsubscribe(Object handler);
}
