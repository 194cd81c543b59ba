/*
 * Runs a consumer for a key once its delay has passed. The static DelayQueue holds timed keys, and
 * the map holds the current consumer for each key. Loading the class starts one virtual worker
 * thread. That thread blocks on take(), looks up the key's consumer only when the key expires, and
 * runs it, so cancel works by removing the map entry before then. The map entry is left in place
 * after running, so every queued timer for a key runs whatever consumer is mapped at that moment.
 */
package im.dart.boot.common.extend;

import im.dart.boot.common.function.ConsumerWithException;
import im.dart.boot.common.util.Checker;
import im.dart.boot.common.util.Runner;

import java.io.Serializable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.DelayQueue;
import java.util.concurrent.Delayed;
import java.util.concurrent.TimeUnit;

/**
 * 延迟执行器
 */
public class DelayQueueExecutor {

    /**
     * Shared between callers and the worker thread, hence the concurrent map.
     */
    private static final ConcurrentHashMap<Serializable, ConsumerWithException<Serializable>> QUEUES = new ConcurrentHashMap<>();
    /**
     * take() releases an entry only once its getDelay is zero or less, earliest first.
     */
    private static final DelayQueue<DelayQueueKey> DELAY_QUEUE_KEYS = new DelayQueue<>();

    static {
        // 开启线程执行
        DelayQueueExecutor.run();
    }

    /**
     * 延迟执行
     *
     * @param key      标识
     * @param consumer 执行
     * @param millis   延迟执行毫秒数
     * @param <K>      泛型key
     */
    public static <K extends Serializable> void run(K key, ConsumerWithException<Serializable> consumer, long millis) {
        // For these argument types both checks use Checker's Object overload, so only null is
        // rejected.
        if (Checker.isEmpty(key) || Checker.isEmpty(consumer)) {
            throw new IllegalArgumentException("key or consumer is null or empty");
        }
        // Zero and negative delays are both rejected.
        if (millis <= 0) {
            throw new IllegalArgumentException("millis is 0");
        }
        // The consumer is stored before the key is queued, so the worker always finds it. Scheduling
        // the same key again replaces its consumer, and the earlier queue entry will run the new one.
        QUEUES.put(key, consumer);
        DELAY_QUEUE_KEYS.add(new DelayQueueKey(key, millis));
    }

    /**
     * 取消
     *
     * @param key 标识
     */
    public static void cancel(Serializable key) {
        // The queued timer still fires, but the worker then finds no consumer and skips it.
        QUEUES.remove(key);
    }

    /**
     * 启动定时执行
     */
    private static void run() {
        // 使用虚拟线程
        Thread.startVirtualThread(() -> {
            while (true) {
                Runner.safeRun(() -> {
                    DelayQueueKey delayQueueKey = DELAY_QUEUE_KEYS.take();
                    if (Checker.isNotEmpty(delayQueueKey)) {
                        Serializable key = delayQueueKey.getKey();
                        ConsumerWithException<Serializable> consumer = QUEUES.get(key);
                        if (Checker.isNotEmpty(consumer)) {
                            // The consumer runs on the single worker thread, so a slow consumer
                            // delays every later key.
                            Runner.safeRun(consumer, key);
                        }
                    } else {
                        Thread.sleep(100);
                    }
                });
            }
        });
    }

    private static class DelayQueueKey implements Delayed {
        private final Serializable key;
        private final long start;
        private final long millis;

        DelayQueueKey(Serializable key, long millis) {
            this.key = key;
            // Delay is measured from construction: with millis 500 queued at time 1000, getDelay
            // is 300 at 1200 and 0 at 1500, when take() returns it.
            this.start = System.currentTimeMillis();
            this.millis = millis;
        }

        @Override
        public long getDelay(TimeUnit unit) {
            return unit.convert(start + millis - System.currentTimeMillis(), TimeUnit.MILLISECONDS);
        }

        @Override
        public int compareTo(Delayed delayed) {
            return Long.compare(this.getDelay(TimeUnit.MILLISECONDS), delayed.getDelay(TimeUnit.MILLISECONDS));
        }

        public Serializable getKey() {
            return key;
        }
    }
}
