/*
 * Tests the UUID helpers: ids that stay unique across four threads and keep rising, and the bits
 * the id worker places. It also covers random numbers within their bounds, random picks, and
 * random strings that follow a GenStrRule.
 */
package im.dart.boot.common.util;

import im.dart.boot.common.data.GenStrRule;

import org.junit.jupiter.api.Test;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.function.LongSupplier;

import static org.junit.jupiter.api.Assertions.*;

class UUIDTest {

    /**
     * Four threads each take 5000 ids into a concurrent set, so a set of 20000 proves no id
     * repeated.
     */
    private static Set<Long> takeIds(LongSupplier ids) throws InterruptedException {
        Set<Long> seen = ConcurrentHashMap.newKeySet();
        ExecutorService pool = Executors.newFixedThreadPool(4);
        for (int t = 0; t < 4; t++) {
            pool.execute(() -> {
                for (int i = 0; i < 5000; i++) {
                    seen.add(ids.getAsLong());
                }
            });
        }
        pool.shutdown();
        // Fails the test if the threads have not finished within 30 seconds.
        assertTrue(pool.awaitTermination(30, TimeUnit.SECONDS));
        return seen;
    }

    @Test
    void idsAreUniqueAndRising() throws Exception {
        assertEquals(20000, takeIds(UUID::uid).size());
        assertEquals(20000, takeIds(UUID::suid).size());
        long first = UUID.uid();
        assertTrue(UUID.uid() > first);
        long simple = UUID.suid();
        assertTrue(UUID.suid() > simple);

        // A ULID is 26 characters; uuid is 32 lowercase hex digits with no dashes.
        assertEquals(26, UUID.ulid().length());
        assertTrue(UUID.uuid().matches("[0-9a-f]{32}"));
    }

    @Test
    void idWorkerCarriesItsIds() {
        try {
            UUID.updateIdWorker(3, 5);
            long id = UUID.uid();
            // The second argument sits in bits 12 to 16 and the first in bits 17 to 21; 32 or a
            // negative id is rejected.
            assertEquals(5, (id >> 12) & 0b11111);
            assertEquals(3, (id >> 17) & 0b11111);
            assertThrows(IllegalArgumentException.class, () -> UUID.updateIdWorker(32, 0));
            assertThrows(IllegalArgumentException.class, () -> UUID.updateIdWorker(0, -1));
        } finally {
            // Leaves the shared worker at 31 and 31 whatever happened above.
            UUID.updateIdWorker(0b11111, 0b11111);
        }
    }

    @Test
    void randomValuesStayInRange() {
        for (int i = 0; i < 200; i++) {
            int r = UUID.random(3);
            // random(n) stays in 0 to n-1, and random(a, b) stays in a to b-1.
            assertTrue(r >= 0 && r < 3);
            int s = UUID.random(5, 8);
            assertTrue(s >= 5 && s < 8);
        }
        String[] items = {"a", "b"};
        assertTrue(Set.of(items).contains(UUID.fetchRandom(items)));
        // An empty array gives null.
        assertNull(UUID.fetchRandom(new String[0]));
        assertTrue(UUID.rndNum(6).matches("[0-9]{6}"));
        // A length of 0 gives the empty string.
        assertEquals("", UUID.rndNum(0));
        assertTrue(UUID.rndChar(8).matches("[0-9a-zA-Z]{8}"));
        assertEquals("", UUID.rndChar(0));
    }

    @Test
    void randomStringFollowsItsRule() {
        // Gives digits only, six of them.
        assertTrue(UUID.random(new GenStrRule(true, false, false, 6)).matches("[0-9]{6}"));
        StringBuilder letters = new StringBuilder();
        for (int i = 0; i < 20; i++) {
            String s = UUID.random(new GenStrRule(false, true, 10));
            assertTrue(s.matches("[a-zA-Z]{10}"), s);
            letters.append(s);
        }
        // Across 20 draws, both lower and upper case letters must appear.
        assertTrue(letters.toString().matches(".*[a-z].*") && letters.toString().matches(".*[A-Z].*"));
        // The fourth flag gives symbols only from the listed set.
        assertTrue(UUID.random(new GenStrRule(false, false, false, true, false, 8)).matches("[!@#$%^&*()\\-_=+]{8}"));
        String chinese = UUID.random(new GenStrRule(false, false, false, false, true, 4));
        assertEquals(4, chinese.length());
        // The fifth flag gives Chinese characters from 0x4E00 to 0x9FA5.
        assertTrue(chinese.chars().allMatch(c -> c >= 0x4E00 && c <= 0x9FA5), chinese);
        assertEquals("", UUID.random(new GenStrRule(true, true, 0)));
        // Zero length and a null rule both give the empty string.
        assertEquals("", UUID.random(null));
    }
}
