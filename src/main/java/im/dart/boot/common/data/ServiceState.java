/*
 * Reports the health of one service: the owning class name, a display name, a boolean state and a
 * message. The of factory fills all four fields. ofSuccess fixes state to true with the message
 * "ok", and ofFail fixes state to false with a message from the caller.
 */
package im.dart.boot.common.data;

import io.swagger.v3.oas.annotations.media.Schema;

/**
 * 服务状态
 */
@Schema(name = "\u670d\u52a1\u72b6\u6001", description = "\u670d\u52a1\u72b6\u6001\u4fe1\u606f")
public class ServiceState extends Base {

    @Schema(description = "\u670d\u52a1\u6240\u5c5eClass", example = "im.dart.boot.common.data.ServiceState")
    private String className;

    @Schema(description = "\u670d\u52a1\u540d\u79f0", example = "\u77ed\u4fe1\u670d\u52a1")
    private String name;

    /**
     * Primitive boolean, so a new instance reads false until it is set.
     */
    @Schema(description = "\u72b6\u6001: true-\u6b63\u5e38 false-\u4e0d\u6b63\u5e38", example = "true")
    private boolean state;

    @Schema(description = "\u4fe1\u606f", example = "OK")
    private String message;


    public static ServiceState of(Class<?> clazz, boolean state, String name, String message) {
        var s = new ServiceState();
        // A null class leaves className null instead of throwing.
        if (clazz != null)
            s.setClassName(clazz.getName());
        s.setState(state);
        s.setName(name);
        s.setMessage(message);
        return s;
    }

    public static ServiceState ofSuccess(Class<?> clazz, String name) {
        return of(clazz, true, name, "ok");
    }

    public static ServiceState ofFail(Class<?> clazz, String name, String message) {
        return of(clazz, false, name, message);
    }

    //region getter|setter

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isState() {
        return state;
    }

    public void setState(boolean state) {
        this.state = state;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
    //endregion
}
