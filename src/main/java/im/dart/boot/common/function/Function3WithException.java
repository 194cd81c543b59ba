package im.dart.boot.common.function;

/**
 * 支持异常的函数接口
 *
 * @param <T1> 入参1范型
 * @param <T2> 入参2范型
 * @param <T3> 入参3范型
 * @param <R>  出参范型
 */
@FunctionalInterface
public interface Function3WithException<T1, T2, T3, R> {

    /**
     * 函数
     *
     * @param t1 对象1
     * @param t2 对象2
     * @param t3 对象3
     * @return R
     * @throws Exception 异常
     */
    R apply(T1 t1, T2 t2, T3 t3) throws Exception;
}
