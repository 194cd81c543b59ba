/*
 * Platform-thread factory that names threads "<name>-thread-N", with N counting from 1 separately
 * for each factory instance. Each thread gets the daemon flag current at creation.
 */
package im.dart.boot.common.extend;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 自定义线程命名方式
 */
public class NamingThreadFactory implements ThreadFactory {
    /**
     * Atomic, so concurrent newThread calls get distinct numbers.
     */
    private final AtomicInteger threadNumber = new AtomicInteger(1);
    private final String namePrefix;
    // 默认非守护线程
    private boolean daemon = false;

    public NamingThreadFactory(String factoryName) {
        this.namePrefix = String.format("%s-thread-", factoryName);
    }

    public NamingThreadFactory(String factoryName, boolean daemon) {
        this.namePrefix = String.format("%s-thread-", factoryName);
        this.daemon = daemon;
    }

    /**
     * Affects only threads created afterwards.
     */
    public void setDaemon(boolean daemon) {
        this.daemon = daemon;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread t = new Thread(runnable, namePrefix + threadNumber.getAndIncrement());
        t.setDaemon(this.daemon);
        return t;
    }
}
