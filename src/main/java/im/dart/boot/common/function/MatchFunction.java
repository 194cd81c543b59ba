package im.dart.boot.common.function;

/**
 * 集合匹配抛错的函数接口
 *
 * @param <T> 入参范型
 */
@FunctionalInterface
public interface MatchFunction<T> {

    /**
     * 函数
     *
     * @param source 源数据
     * @param target 目标数据
     * @return boolean
     * @throws Exception 异常
     */
    boolean match(T source, T target) throws Exception;
}
