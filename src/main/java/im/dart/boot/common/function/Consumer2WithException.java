/*
 * Two-argument consumer whose accept may throw checked exceptions.
 */
package im.dart.boot.common.function;

/**
 * @Description: 调用
 */
@FunctionalInterface
public interface Consumer2WithException<T1, T2> {
    void accept(T1 t1, T2 t2) throws Exception;
}
