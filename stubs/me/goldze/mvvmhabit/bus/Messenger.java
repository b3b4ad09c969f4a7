package me.goldze.mvvmhabit.bus;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;

/**
 * Stands in for MVVMHabit's Messenger: an in-process message bus. A recipient registers an action
 * or a typed consumer under a token; {@link #sendNoMsg} runs the actions of a token, {@link #send}
 * hands a message to the consumers of its token whose type it has. Delivery is synchronous, on the
 * sender's thread.
 */
public class Messenger {
    private static final Messenger defaultInstance = new Messenger();

    /**
     * This stub holds recipients strongly until they are unregistered; MVVMHabit holds them
     * through weak references.
     */
    private final List<Registration> registrations = new ArrayList<>();

    public static Messenger getDefault() {
        return defaultInstance;
    }

    public synchronized void register(Object recipient, String token, BindingAction action) {
        registrations.add(new Registration(recipient, token, action, null, null, false));
    }

    /**
     * @param receiveDerivedMessagesToo also take messages whose class only extends or implements
     *                                  {@code type}; otherwise the class must be {@code type}
     */
    public synchronized <T> void register(Object recipient, String token, boolean receiveDerivedMessagesToo,
                                          BindingConsumer<T> consumer, Class<T> type) {
        registrations.add(new Registration(recipient, token, null, consumer, type, receiveDerivedMessagesToo));
    }

    public void sendNoMsg(String token) {
        for (Registration r : matching(token)) {
            if (r.action != null) {
                r.action.call();
            }
        }
    }

    @SuppressWarnings("unchecked")
    public <T> void send(T message, String token) {
        for (Registration r : matching(token)) {
            if (r.consumer != null && message != null
                    && (r.type == message.getClass() || r.receiveDerived && r.type.isInstance(message))) {
                ((BindingConsumer<T>) r.consumer).call(message);
            }
        }
    }

    public synchronized void unregister(Object recipient, String token) {
        for (Iterator<Registration> it = registrations.iterator(); it.hasNext(); ) {
            Registration r = it.next();
            if (r.recipient == recipient && r.token.equals(token)) {
                it.remove();
            }
        }
    }

    /** Drops every registration of the recipient; a view model calls it when it is cleared. */
    public synchronized void unregister(Object recipient) {
        for (Iterator<Registration> it = registrations.iterator(); it.hasNext(); ) {
            if (it.next().recipient == recipient) {
                it.remove();
            }
        }
    }

    /** A copy, so that a recipient may register or unregister while a message is delivered. */
    private synchronized List<Registration> matching(String token) {
        List<Registration> list = new ArrayList<>();
        for (Registration r : registrations) {
            if (r.token.equals(token)) {
                list.add(r);
            }
        }
        return list;
    }

    private static class Registration {
        final Object recipient;
        final String token;
        final BindingAction action;
        final BindingConsumer<?> consumer;
        final Class<?> type;
        final boolean receiveDerived;

        Registration(Object recipient, String token, BindingAction action, BindingConsumer<?> consumer,
                     Class<?> type, boolean receiveDerived) {
            this.recipient = recipient;
            this.token = token;
            this.action = action;
            this.consumer = consumer;
            this.type = type;
            this.receiveDerived = receiveDerived;
        }
    }
}
