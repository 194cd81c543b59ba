package im.dart.boot.common.function;

/**
 * 支持异常的函数接口
 *
 * @param <T> 出参范型
 */
@FunctionalInterface
public interface SupplierWithException<T> {

    /**
     * 函数
     *
     * @return T
     * @throws Exception 异常
     */
    T get() throws Exception;
}
