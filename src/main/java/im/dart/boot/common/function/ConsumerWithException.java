package im.dart.boot.common.function;

/**
 * 支持异常的函数接口
 *
 * @param <T> 入参范型
 */
@FunctionalInterface
public interface ConsumerWithException<T> {

    /**
     * 函数
     *
     * @param t 对象
     * @throws Exception 异常
     */
    void accept(T t) throws Exception;
}
