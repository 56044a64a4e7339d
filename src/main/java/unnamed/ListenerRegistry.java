/*
 * Pairs a copy-on-write listener set with a dispatcher reference visible across threads.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArraySet;

public final class ListenerRegistry {
    public final CopyOnWriteArraySet listeners = new CopyOnWriteArraySet<>();
    public volatile androidx.activity.a dispatcher;
}
