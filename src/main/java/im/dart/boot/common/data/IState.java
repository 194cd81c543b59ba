package im.dart.boot.common.data;

/**
 * 状态接口
 */
public interface IState {

    /**
     * 是否成功
     */
    boolean isSuccess();
}
