/*
 * Lists the three subscription channels: email, SMS and push.
 */
package app.subscription;

public enum SubscriptionType {
        EMAIL,
        SMS,
        PUSH
    }
