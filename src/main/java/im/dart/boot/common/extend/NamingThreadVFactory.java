/*
 * Virtual-thread factory using the same "<name>-thread-N" naming, counting from 1 per instance.
 * Threads are returned unstarted for the caller to start.
 */
package im.dart.boot.common.extend;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 自定义虚拟线程命名方式
 */
public class NamingThreadVFactory implements ThreadFactory {
    private final AtomicInteger threadNumber = new AtomicInteger(1);
    private final String namePrefix;

    public NamingThreadVFactory(String factoryName) {
        this.namePrefix = String.format("%s-thread-", factoryName);
    }

    @Override
    public Thread newThread(Runnable runnable) {
        return Thread.ofVirtual().name(namePrefix + threadNumber.getAndIncrement()).unstarted(runnable);
    }
}
