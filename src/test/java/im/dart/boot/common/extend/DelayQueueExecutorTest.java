/*
 * Tests the static DelayQueueExecutor: a consumer gets its key once the delay has passed, and a
 * cancelled key never runs. A null key or a zero delay is rejected, a short delay is not held
 * behind a long one, and a slow-hashing key still fires. The executor is shared across tests, so
 * each job uses a distinct key and the long job is cancelled in finally.
 */
package im.dart.boot.common.extend;

import org.junit.jupiter.api.Test;

import java.io.Serializable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import static org.junit.jupiter.api.Assertions.*;

class DelayQueueExecutorTest {

    @Test
    void runsTheConsumerWithItsKeyAfterTheDelay() throws Exception {
        CountDownLatch done = new CountDownLatch(1);
        AtomicReference<Serializable> seen = new AtomicReference<>();
        long start = System.nanoTime();
        DelayQueueExecutor.run("job-1", key -> {
            seen.set(key);
            done.countDown();
        }, 150);
        // The 5-second wait only bounds a failing run; the elapsed-time check below proves the
        // delay was kept.
        assertTrue(done.await(5, TimeUnit.SECONDS));
        assertEquals("job-1", seen.get());
        assertTrue(System.nanoTime() - start >= TimeUnit.MILLISECONDS.toNanos(150));
    }

    @Test
    void cancelAndBadArguments() throws Exception {
        AtomicBoolean ran = new AtomicBoolean();
        DelayQueueExecutor.run("job-2", key -> ran.set(true), 100);
        // Cancelling well inside the 100 ms delay, then waiting 500 ms, shows the consumer was
        // dropped.
        DelayQueueExecutor.cancel("job-2");
        Thread.sleep(500);
        assertFalse(ran.get());
        assertThrows(IllegalArgumentException.class, () -> DelayQueueExecutor.run(null, key -> {}, 100));
        assertThrows(IllegalArgumentException.class, () -> DelayQueueExecutor.run("job-3", key -> {}, 0));
    }

    @Test
    void aShortDelayIsNotHeldBehindAVeryLongOne() throws Exception {
        CountDownLatch done = new CountDownLatch(1);
        DelayQueueExecutor.run("long-job", key -> {}, TimeUnit.DAYS.toMillis(30));
        // Due in 100 ms but queued after a 30-day job, it must still fire within 3 seconds.
        DelayQueueExecutor.run("order-1", key -> done.countDown(), 100);
        try {
            assertTrue(done.await(3, TimeUnit.SECONDS));
        } finally {
            DelayQueueExecutor.cancel("long-job");
        }
    }

    /**
     * A key whose first hashCode takes a while: storing the consumer after queueing would let the
     * delay run out before the consumer is there.
     */
    static class SlowKey implements Serializable {
        private final AtomicBoolean hashed = new AtomicBoolean();

        @Override
        public int hashCode() {
            // compareAndSet lets only the first hashCode call sleep; later calls return at once.
            if (hashed.compareAndSet(false, true)) {
                try {
                    Thread.sleep(300);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
            return 1;
        }
    }

    @Test
    void theConsumerIsStoredBeforeTheKeyIsDue() throws Exception {
        CountDownLatch done = new CountDownLatch(1);
        // With a 1 ms delay, the key falls due while its first hash is still sleeping.
        DelayQueueExecutor.run(new SlowKey(), key -> done.countDown(), 1);
        assertTrue(done.await(3, TimeUnit.SECONDS));
    }
}
