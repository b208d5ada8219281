package com.ralverex.base.bus;

import com.ralverex.base.viewadapter.command.BindingAction;
import com.ralverex.base.viewadapter.command.BindingConsumer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Delivers messages by token between view models. A recipient registers an action (no message)
 * or a consumer of a message class for a token; send hands the message to the consumers of that
 * token whose class accepts it, sendNoMsg runs the actions of that token. unregister drops all
 * of a recipient's registrations.
 */
public class Messenger {

    private static Messenger defaultInstance;

    private final List<Registration> registrations = new ArrayList<>();

    public static Messenger getDefault() {
        if (defaultInstance == null) {
            synchronized (Messenger.class) {
                if (defaultInstance == null) {
                    defaultInstance = new Messenger();
                }
            }
        }
        return defaultInstance;
    }

    /**
     * Replaces the default instance with a fresh one.
     */
    public static void overrideDefault(Messenger newWeakMessenger) {
        defaultInstance = newWeakMessenger;
    }

    /**
     * Drops the default instance.
     */
    public static void reset() {
        defaultInstance = null;
    }

    /**
     * @param recipient the receiver; if it registers the same action for the same token twice,
     *                  the action runs once
     * @param action    runs when sendNoMsg(null) is called
     */
    public void register(Object recipient, BindingAction action) {
        register(recipient, null, false, action);
    }

    /**
     * @param recipient          the receiver
     * @param receiveDerivedMessagesToo messages of subclasses always reach a consumer
     * @param action             runs when sendNoMsg(null) is called
     */
    public void register(Object recipient, boolean receiveDerivedMessagesToo, BindingAction action) {
        register(recipient, null, receiveDerivedMessagesToo, action);
    }

    /**
     * @param recipient the receiver
     * @param token     the token; sendNoMsg(token) runs the action
     * @param action    the action
     */
    public void register(Object recipient, Object token, BindingAction action) {
        register(recipient, token, false, action);
    }

    public void register(Object recipient, Object token, boolean receiveDerivedMessagesToo, BindingAction action) {
        add(new Registration(recipient, token, null, action, null));
    }

    /**
     * @param recipient the receiver
     * @param tClass    the class of messages it takes
     * @param action    gets each message of that class sent without token
     */
    public <T> void register(Object recipient, Class<T> tClass, BindingConsumer<T> action) {
        register(recipient, null, false, action, tClass);
    }

    public <T> void register(Object recipient, boolean receiveDerivedMessagesToo, Class<T> tClass, BindingConsumer<T> action) {
        register(recipient, null, receiveDerivedMessagesToo, action, tClass);
    }

    /**
     * @param recipient the receiver
     * @param token     the token
     * @param tClass    the class of messages it takes
     * @param action    gets each message of that class sent with that token
     */
    public <T> void register(Object recipient, Object token, Class<T> tClass, BindingConsumer<T> action) {
        register(recipient, token, false, action, tClass);
    }

    public <T> void register(Object recipient, Object token, boolean receiveDerivedMessagesToo, BindingConsumer<T> action, Class<T> tClass) {
        add(new Registration(recipient, token, tClass, null, action));
    }

    private void add(Registration registration) {
        synchronized (registrations) {
            for (Registration r : registrations) {
                if (r.recipient == registration.recipient && equalTokens(r.token, registration.token)
                        && r.action == registration.action && r.consumer == registration.consumer) {
                    return;
                }
            }
            registrations.add(registration);
        }
    }

    /**
     * Runs the actions registered without token.
     */
    public void sendNoMsg(Object token) {
        for (Registration r : snapshot()) {
            if (r.action != null && equalTokens(r.token, token)) {
                r.action.call();
            }
        }
    }

    /**
     * Runs the actions registered for the token by the given recipient only.
     */
    public void sendNoMsgToTargetWithToken(Object token, Object target) {
        for (Registration r : snapshot()) {
            if (r.action != null && r.recipient == target && equalTokens(r.token, token)) {
                r.action.call();
            }
        }
    }

    /**
     * Sends the message to the consumers registered without token for its class.
     */
    public <T> void send(T message) {
        send(message, null);
    }

    /**
     * Sends the message to the consumers registered for the token whose class takes it.
     */
    public <T> void send(T message, Object token) {
        for (Registration r : snapshot()) {
            if (r.consumer != null && equalTokens(r.token, token) && r.accepts(message)) {
                r.deliver(message);
            }
        }
    }

    /**
     * Sends the message to the given recipient's consumers of that token only.
     */
    public <T, R> void sendToTargetWithToken(T message, Object token, Class<R> target) {
        for (Registration r : snapshot()) {
            if (r.consumer != null && r.recipient != null && target.isInstance(r.recipient)
                    && equalTokens(r.token, token) && r.accepts(message)) {
                r.deliver(message);
            }
        }
    }

    /**
     * Drops every registration of the recipient.
     */
    public void unregister(Object recipient) {
        if (recipient == null) {
            return;
        }
        synchronized (registrations) {
            Iterator<Registration> it = registrations.iterator();
            while (it.hasNext()) {
                if (it.next().recipient == recipient) {
                    it.remove();
                }
            }
        }
    }

    /**
     * Drops the recipient's registrations for the token.
     */
    public void unregister(Object recipient, Object token) {
        if (recipient == null) {
            return;
        }
        synchronized (registrations) {
            Iterator<Registration> it = registrations.iterator();
            while (it.hasNext()) {
                Registration r = it.next();
                if (r.recipient == recipient && equalTokens(r.token, token)) {
                    it.remove();
                }
            }
        }
    }

    private List<Registration> snapshot() {
        synchronized (registrations) {
            return new ArrayList<>(registrations);
        }
    }

    private static boolean equalTokens(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    private static final class Registration {
        final Object recipient;
        final Object token;
        final Class<?> messageClass;
        final BindingAction action;
        final BindingConsumer consumer;

        Registration(Object recipient, Object token, Class<?> messageClass, BindingAction action, BindingConsumer consumer) {
            this.recipient = recipient;
            this.token = token;
            this.messageClass = messageClass;
            this.action = action;
            this.consumer = consumer;
        }

        boolean accepts(Object message) {
            if (messageClass == null || message == null) {
                return true;
            }
            return messageClass.isInstance(message);
        }

        @SuppressWarnings("unchecked")
        void deliver(Object message) {
            consumer.call(message);
        }
    }
}
