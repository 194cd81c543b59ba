package im.dart.boot.common.function;

/**
 * 支持异常的函数接口
 *
 * @param <T> 入参范型
 * @param <R> 出参范型
 */
@FunctionalInterface
public interface FunctionWithException<T, R> {

    /**
     * 函数
     *
     * @param t 对象
     * @return R
     * @throws Exception 异常
     */
    R apply(T t) throws Exception;
}
