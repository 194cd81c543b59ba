/*
 * Runs lambdas that may throw checked exceptions, catching any Exception, printing its stack trace
 * and carrying on. The void forms just return, the value form returns null, and safeMatch turns a
 * failure into false. The consumer overloads wrap their arguments in a runnable and reuse safeRun.
 */
package im.dart.boot.common.util;

import im.dart.boot.common.function.Consumer2WithException;
import im.dart.boot.common.function.ConsumerWithException;
import im.dart.boot.common.function.MatchFunction;
import im.dart.boot.common.function.RunnableWithException;
import im.dart.boot.common.function.SupplierWithException;

/**
 * 安全执行工具类，异常被捕获并打印，不再向外抛出
 */
public class Runner {

    public static void safeRun(RunnableWithException runnable) {
        try {
            runnable.run();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static <T> void safeRun(ConsumerWithException<T> consumer, T t) {
        safeRun(() -> consumer.accept(t));
    }

    public static <T1, T2> void safeRun(Consumer2WithException<T1, T2> consumer, T1 t1, T2 t2) {
        safeRun(() -> consumer.accept(t1, t2));
    }

    /**
     * 匹配函数抛错时返回false
     */
    public static <T> boolean safeMatch(MatchFunction<T> matchFunction, T source, T target) {
        // A matcher that throws or returns null gives false, since only Boolean.TRUE passes
        // equals.
        return Boolean.TRUE.equals(safeRunReturn(() -> matchFunction.match(source, target)));
    }

    /**
     * 执行抛错时返回null
     */
    public static <T> T safeRunReturn(SupplierWithException<T> supplier) {
        try {
            return supplier.get();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
