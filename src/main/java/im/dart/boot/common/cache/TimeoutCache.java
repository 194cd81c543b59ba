/*
 * Keeps key-value pairs that expire after a per-entry span and removes them on a cleaner thread
 * that the constructor starts. Values sit in CACHE_VAL. Each key's current DelayKey marker sits
 * both in CACHE_TIMEOUT_TIME and in a DelayQueue, which hands the marker to the cleaner once it is
 * due. get refreshes expiry by pulling the marker from the queue, resetting it and adding it back,
 * while put makes a new marker and leaves older ones stale. Every removal reaches the optional
 * listener, and shutdown stops the cleaner and empties the cache.
 */
package im.dart.boot.common.cache;

import im.dart.boot.common.util.Checker;
import im.dart.boot.common.util.Runner;
import im.dart.boot.common.util.ThreadUtils;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.DelayQueue;
import java.util.concurrent.Delayed;
import java.util.concurrent.TimeUnit;

/**
 * 过期时间缓存，使用异步线程去清理过期数据
 */
public class TimeoutCache<K, V> {

    /**
     * Receives each removed key with its value, which is null when the key held none.
     */
    public interface RemoveListener<K, V> {
        void action(K k, V v);
    }

    /**
     * Queue entry ordered by absolute expiry; timeout keeps the span so that a refresh can restart
     * it.
     */
    private static final class DelayKey<K> implements Delayed {

        final K key;

        long timeout, expireTime;


        DelayKey(K key, long expireAfterMillis) {
            this.key = key;
            this.timeout = expireAfterMillis;
            this.expireTime = System.currentTimeMillis() + expireAfterMillis;
        }

        public K getKey() {
            return this.key;
        }


        /**
         * Only a value Checker.isPositive accepts replaces the span, and get passes null to
         * restart the old one. For example, a span of 5000 refreshed at time 1000 now expires at
         * 6000.
         */
        public void updateTimeout(Long timeout) {
            if (Checker.isPositive(timeout)) {
                this.timeout = timeout;
            }
            // The cache takes the key out of the DelayQueue before this and puts it back after, so
            // the queue orders it by the new expireTime.
            this.expireTime = System.currentTimeMillis() + this.timeout;
        }

        public void updateTimeout() {
            this.updateTimeout(null);
        }

        @Override
        public long getDelay(TimeUnit unit) {
            // A delay of zero or less means the marker is due, which lets DelayQueue.take return
            // it.
            return unit.convert(this.expireTime - System.currentTimeMillis(), TimeUnit.MILLISECONDS);
        }

        @Override
        public int compareTo(Delayed other) {
            return Long.compare(this.expireTime, ((DelayKey<?>) other).expireTime);
        }
    }

    private final long defaultTimeout;
    /**
     * volatile so that the cleaner thread sees the write made by shutdown.
     */
    private volatile boolean cleanTaskRun = true;
    private final ConcurrentHashMap<K, V> CACHE_VAL = new ConcurrentHashMap<>();
    private final DelayQueue<DelayKey<K>> CACHE_TIMEOUT = new DelayQueue<>();
    /**
     * Maps each key to its current marker; checkAndRemove compares markers by identity to tell
     * current ones from stale ones.
     */
    private final ConcurrentHashMap<K, DelayKey<K>> CACHE_TIMEOUT_TIME = new ConcurrentHashMap<>();

    /**
     * 删除的监听器
     */
    private RemoveListener<K, V> removeListener;

    public TimeoutCache() {
        // The default span is 60 milliseconds.
        this(60, TimeUnit.MILLISECONDS);
    }

    public TimeoutCache(long defaultTimeout) {
        this(defaultTimeout, TimeUnit.MILLISECONDS);
    }

    public TimeoutCache(long defaultTimeout, TimeUnit unit) {
        this.defaultTimeout = unit.toMillis(defaultTimeout);
        // Each instance starts its own cleaner; call shutdown to stop it.
        startCleanupTask();
    }

    /**
     * 设置删除监听器
     */
    public void setRemoveListener(RemoveListener<K, V> removeListener) {
        this.removeListener = removeListener;
    }

    /**
     * 通知删除监听器
     */
    private void notifyRemoveListener(K key, V val) {
        if (this.removeListener != null) {
            Runner.safeRun(this.removeListener::action, key, val);
        }
    }

    private void checkAndRemove() throws InterruptedException {
        DelayKey<K> dk = CACHE_TIMEOUT.take();
        // 只有当前有效的过期标记才删除，旧的标记（键已被重新放入或删除）及shutdown放入的空标记忽略；
        // 与put同步，使检查与删除之间不会插入新值
        synchronized (this) {
            if (dk.key != null && CACHE_TIMEOUT_TIME.get(dk.key) == dk) {
                this.remove(dk.key);
            }
        }
    }

    private void startCleanupTask() {
        ThreadUtils.virtualExecute(() -> {
            // The flag is only checked between take() calls; shutdown() queues an empty marker that
            // is due at once, so a take() blocked on an empty queue returns.
            while (!Thread.currentThread().isInterrupted() && cleanTaskRun) {
                Runner.safeRun(this::checkAndRemove);
            }
        });
    }

    public void expire(K key, long timeout, TimeUnit unit) {
        DelayKey<K> delay = CACHE_TIMEOUT_TIME.get(key);
        if (delay == null) {
            return;
        }
        this.reschedule(delay, unit.toMillis(timeout));
    }

    /**
     * 过期时间变化时，将标记移出队列再放回，使队列按新的过期时间重新排序；已被清理线程取走的标记不再放回
     */
    private void reschedule(DelayKey<K> delay, Long timeout) {
        if (CACHE_TIMEOUT.remove(delay)) {
            delay.updateTimeout(timeout);
            CACHE_TIMEOUT.add(delay);
        }
    }

    /**
     * Synchronized with the check in checkAndRemove. Putting a key again replaces its marker in
     * the map, so the old marker, still queued, is ignored when it falls due.
     */
    public synchronized void put(K key, V value, long timeout, TimeUnit timeoutUnit) {
        DelayKey<K> delay = new DelayKey<>(key, timeoutUnit.toMillis(timeout));
        CACHE_TIMEOUT.add(delay);
        CACHE_VAL.put(key, value);
        CACHE_TIMEOUT_TIME.put(key, delay);
    }

    public void put(K key, V value, long timeoutMillis) {
        this.put(key, value, timeoutMillis, TimeUnit.MILLISECONDS);
    }

    public void put(K key, V value) {
        this.put(key, value, this.defaultTimeout);
    }

    /**
     * Only a present value refreshes the expiry, restarting the stored span; containsKey goes
     * through here and refreshes too.
     */
    public V get(K key) {
        V val = CACHE_VAL.get(key);
        if (val != null) {
            DelayKey<K> delay = CACHE_TIMEOUT_TIME.get(key);
            if (delay != null) {
                this.reschedule(delay, null);
            }
        }
        return val;
    }

    public V remove(K key) {
        // ConcurrentHashMap throws on null keys, so keys that Checker.isEmpty flags return null
        // before either map is touched.
        if (Checker.isEmpty(key)) {
            return null;
        }
        // Dropping the marker mapping first makes any queued marker for this key stale.
        CACHE_TIMEOUT_TIME.remove(key);
        V val = CACHE_VAL.remove(key);
        this.notifyRemoveListener(key, val);
        return val;
    }

    public boolean containsKey(K key) {
        return this.get(key) != null;
    }

    public Set<K> keys() {
        // A live view of the value map, not a copy.
        return CACHE_VAL.keySet();
    }

    public int size() {
        return CACHE_VAL.size();
    }

    public void clear() {
        // Clears all three structures without calling the remove listener.
        CACHE_VAL.clear();
        CACHE_TIMEOUT_TIME.clear();
        CACHE_TIMEOUT.clear();
    }

    public void shutdown() {
        this.cleanTaskRun = false;
        this.clear();
        // A null-key marker that is due at once wakes a blocked take, and checkAndRemove skips it
        // because of its null key.
        CACHE_TIMEOUT.add(new DelayKey<>(null, 0));
    }

}
