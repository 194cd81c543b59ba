/*
 * Starts each task on a new virtual thread from one shared naming factory, so threads are numbered
 * under the prefix "virtual". Nothing is pooled and no handle is returned.
 */
package im.dart.boot.common.util;

import im.dart.boot.common.extend.NamingThreadVFactory;

/**
 * 线程工具类
 */
public class ThreadUtils {

    private static final NamingThreadVFactory VIRTUAL_FACTORY = new NamingThreadVFactory("virtual");

    /**
     * 在新的虚拟线程中执行
     */
    public static void virtualExecute(Runnable runnable) {
        VIRTUAL_FACTORY.newThread(runnable).start();
    }
}
