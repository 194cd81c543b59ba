package im.dart.boot.common.function;

/**
 * 支持异常的函数接口
 */
@FunctionalInterface
public interface RunnableWithException {

    /**
     * 函数
     *
     * @throws Exception 异常
     */
    void run() throws Exception;
}
