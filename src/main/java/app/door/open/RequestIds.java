package app.door.open;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Ids of door-opening attempts: each call gives the next one, so a result can be tied back to the attempt that
 * asked for it.
 */
public final class RequestIds {

    private static final AtomicInteger SEQUENCE = new AtomicInteger(0);

    private RequestIds() {
    }

    public static int next() {
        return SEQUENCE.incrementAndGet();
    }
}
