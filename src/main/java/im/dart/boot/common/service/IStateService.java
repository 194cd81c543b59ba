package im.dart.boot.common.service;

import im.dart.boot.common.data.ServiceState;

import java.util.List;

/**
 * @desc: 状态服务器
 */
public interface IStateService {
    /**
     * 检查状态
     *
     * @return state
     */
    List<ServiceState> checkState();
}
