/*
 * Checks that each factory names threads prefix-thread-N with its own counter starting at 1, and
 * that the daemon flag applies to threads made after it is set. It also checks that the virtual
 * factory returns unstarted virtual threads.
 */
package im.dart.boot.common.extend;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class NamingThreadFactoryTest {

    @Test
    void threadsAreNamedAndNumberedPerFactory() {
        NamingThreadFactory io = new NamingThreadFactory("io");
        Thread first = io.newThread(() -> {});
        assertEquals("io-thread-1", first.getName());
        assertFalse(first.isDaemon());
        // Only threads made after this call are daemons; first stays non-daemon.
        io.setDaemon(true);
        Thread second = io.newThread(() -> {});
        assertEquals("io-thread-2", second.getName());
        assertTrue(second.isDaemon());
        assertTrue(new NamingThreadFactory("bg", true).newThread(() -> {}).isDaemon());

        NamingThreadVFactory virtual = new NamingThreadVFactory("v");
        Thread v1 = virtual.newThread(() -> {});
        assertEquals("v-thread-1", v1.getName());
        assertTrue(v1.isVirtual());
        // newThread does not start the thread, so ThreadUtils starts it itself.
        assertEquals(Thread.State.NEW, v1.getState());
        assertEquals("v-thread-2", virtual.newThread(() -> {}).getName());
    }
}
