/*
 * Describes a status or error as a numeric code, an optional sub-code, a message, an i18n key and
 * attached text. Instances often act as templates: clone copies every field, and the exception and
 * result methods wrap a clone in a DartException or Result, so the caller gets its own copy. build
 * parses a message string in the "##" layout that the buildMsg helpers write, and fills a clone of
 * a given Code from it. Setters return this so calls can be chained.
 */
package im.dart.boot.common.data;

import im.dart.boot.common.exception.DartException;
import im.dart.boot.common.util.Checker;
import im.dart.boot.common.util.Convert;

import io.swagger.v3.oas.annotations.media.Schema;

@Schema(name = "\u9519\u8bef\u7801\u5bf9\u8c61", description = "\u9519\u8bef\u7801\u5bf9\u8c61\u4fe1\u606f")
public class Code extends Base {

    @Schema(description = "\u9519\u8bef\u7801", example = "200")
    private Integer code;

    @Schema(description = "\u9519\u8bef\u7801-\u5b50\u7801", example = "100")
    private Integer subCode;

    @Schema(description = "\u9519\u8bef\u4fe1\u606f", example = "Some Error Info")
    private String message;

    @Schema(description = "\u9519\u8bef\u4fe1\u606f:I18N", example = "code.msg.error")
    private String i18nKey;

    @Schema(description = "\u9644\u5e26\u4fe1\u606f", example = "Some attached info")
    private String attached;

    //region 构造方法
    public Code() {
    }

    public Code(int code, String message) {
        this.code = code;
        this.message = message;
    }

    /**
     * Copies code, subCode and attached from the given Code but not its i18nKey, then uses the new
     * message. A null Code argument throws NullPointerException.
     */
    public Code(Code code, String message) {
        this.code = code.code;
        this.subCode = code.subCode;
        this.attached = code.attached;
        this.message = message;
    }

    public Code(int code, String message, String attached) {
        this.code = code;
        this.message = message;
        this.attached = attached;
    }

    public Code(int code, int subCode, String message, String attached) {
        this.code = code;
        this.subCode = subCode;
        this.message = message;
        this.attached = attached;
    }

    public Code(int code, String i18nKey, String message, String attached) {
        this.code = code;
        this.i18nKey = i18nKey;
        this.message = message;
        this.attached = attached;
    }

    public Code(int code, int subCode, String i18nKey, String message, String attached) {
        this.code = code;
        this.subCode = subCode;
        this.i18nKey = i18nKey;
        this.message = message;
        this.attached = attached;
    }

    //endregion

    //region getter|setter|expose|expose util

    public Integer getCode() {
        return code;
    }

    public Code setCode(Integer code) {
        this.code = code;
        return this;
    }

    public Integer getSubCode() {
        return subCode;
    }

    public Code setSubCode(Integer subCode) {
        this.subCode = subCode;
        return this;
    }

    public String getMessage() {
        return message;
    }

    public Code setMessage(String message) {
        this.message = message;
        return this;
    }

    public String getI18nKey() {
        return i18nKey;
    }

    public Code setI18nKey(String i18nKey) {
        this.i18nKey = i18nKey;
        return this;
    }

    public String getAttached() {
        return attached;
    }

    public Code setAttached(String attached) {
        this.attached = attached;
        return this;
    }

    /**
     * Same effect as setAttached; both return this.
     */
    public Code attached(String attached) {
        this.attached = attached;
        return this;
    }

    /**
     * Sets attached to an empty string rather than to null.
     */
    public void clear() {
        this.attached = "";
    }

    @Override
    public Code clone() {
        // copy fields directly so that an unset code or subCode stays null
        var cd = new Code();
        cd.code = this.code;
        cd.subCode = this.subCode;
        cd.i18nKey = this.i18nKey;
        cd.message = this.message;
        cd.attached = this.attached;
        return cd;
    }

    /**
     * Clears attached on this instance first. The thrown copy then carries empty attached text,
     * and so does the receiver from then on. exception(String) changes only the copy.
     */
    public DartException exception() {
        this.clear();
        return new DartException(clone());
    }

    public DartException exception(String attached) {
        var cd = clone();
        cd.attached = attached;
        return new DartException(cd);
    }

    public DartException exception(Throwable error) {
        this.clear();
        return new DartException(clone(), error);
    }

    /**
     * Like exception(), this empties attached on the receiver before it wraps a clone. The Result
     * takes its code number from that clone.
     */
    public <T> Result<T> result(T data) {
        this.clear();
        return new Result<>(clone(), data);
    }

    public <T> Result<T> result() {
        this.clear();
        return new Result<>(clone(), null);
    }

    /**
     * Joins the parts with "##" in the order build reads them. A null subCode or i18nKey prints as
     * "null", so buildMsg(null, "k", "m") gives "null##k##m".
     */
    public static String buildMsg(Integer subCode, String i18nKey, String message) {
        return String.format("%s##%s##%s", subCode, i18nKey, message);
    }

    public static String buildMsg(String i18nKey, String message) {
        return String.format("%s##%s", i18nKey, message);
    }

    public static String buildMsg(String message) {
        return message;
    }

    /**
     * 自定义消息
     *
     * @param message 消息: 1条消息(只代表错误信息!) 2条消息:i18nKey##错误信息 3条消息:subCode##i18nKey##错误信息
     */
    public static Code build(Code error, String message) {
        // Always works on a clone, so the given error is not changed. Example:
        // "7##user.missing##No user" splits into three parts. subCode becomes 7 if
        // Checker.isPositive accepts it, i18nKey becomes "user.missing", and message and attached
        // become "No user". Four or more parts leave the clone as it was. String.split drops
        // trailing empty parts, so "k##" gives one part and becomes the whole message.
        var code = error.clone();
        if (Checker.isNotEmpty(message)) {
            String[] ss = message.split("##");
            if (ss.length == 1) {
                code.setAttached(message);
                code.setMessage(message);
            } else if (ss.length == 2) {
                code.setI18nKey(ss[0]);
                code.attached(ss[1]);
                code.setMessage(ss[1]);
            } else if (ss.length == 3) {
                Integer subCode = Convert.toInt(ss[0]);
                if (Checker.isPositive(subCode))
                    code.setSubCode(subCode);
                code.setI18nKey(ss[1]);
                code.attached(ss[2]);
                code.setMessage(ss[2]);
            }
        }
        return code;
    }

    //endregion
}
