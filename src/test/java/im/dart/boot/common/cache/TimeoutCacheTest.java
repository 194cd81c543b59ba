/*
 * Tests that entries expire after the cache's default or per-key timeout, and that reading a key
 * keeps it alive. It also checks that expiry and remove both call the remove listener, while clear
 * does not.
 */
package im.dart.boot.common.cache;

import org.junit.jupiter.api.Test;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import static org.junit.jupiter.api.Assertions.*;

class TimeoutCacheTest {

    @Test
    void entriesExpireAndTellTheListener() throws Exception {
        TimeoutCache<String, String> cache = new TimeoutCache<>(100);
        Map<String, String> removed = new ConcurrentHashMap<>();
        cache.setRemoveListener(removed::put);
        cache.put("a", "1");
        // "b" gets its own 10-second timeout instead of the 100 ms default.
        cache.put("b", "2", 10, TimeUnit.SECONDS);
        cache.put("c", "3");
        // expire moves "c", which was added with the default, to 10 seconds as well.
        cache.expire("c", 10, TimeUnit.SECONDS);
        assertEquals("1", cache.get("a"));
        assertTrue(cache.containsKey("b"));
        assertEquals(3, cache.size());

        // 500 ms is well past the 100 ms default, so only "a" should be gone.
        Thread.sleep(500);
        assertNull(cache.get("a"));
        assertEquals("1", removed.get("a"));
        assertEquals("3", cache.get("c"));
        assertEquals(List.of("b", "c"), cache.keys().stream().sorted().toList());

        assertEquals("2", cache.remove("b"));
        assertEquals("2", removed.get("b"));
        assertNull(cache.remove(null));

        cache.clear();
        assertEquals(0, cache.size());
        // clear empties the cache without telling the listener, so "c" never appears in removed.
        assertFalse(removed.containsKey("c"));
        cache.shutdown();
    }

    @Test
    void readsKeepOnlyTheReadKeyAlive() throws Exception {
        TimeoutCache<String, String> cache = new TimeoutCache<>(400);
        cache.put("hot", "h");
        cache.put("cold", "c");
        // 24 reads 50 ms apart span about 1200 ms, three times the 400 ms timeout. "hot" survives
        // because each get restarts its clock, while "cold", which is never read, expires.
        for (int i = 0; i < 24; i++) {
            Thread.sleep(50);
            assertEquals("h", cache.get("hot"));
        }
        assertFalse(cache.keys().contains("cold"));
        cache.shutdown();
    }
}
