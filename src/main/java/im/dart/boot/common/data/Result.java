/*
 * Wraps a response: a Code object as message, its number copied into code, either plain data or an
 * encrypted string, and a sign field. The static of, ofEncrypt, SUCCESS and ERROR factories all go
 * through the Code-taking constructors. These copy the number and keep the Code reference when
 * Checker.isNotEmpty accepts it. The check methods carry @JsonIgnore, so Jackson does not write
 * them out as properties.
 */
package im.dart.boot.common.data;

import com.fasterxml.jackson.annotation.JsonIgnore;

import im.dart.boot.common.constant.SysCode;
import im.dart.boot.common.util.Checker;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

@Schema(name = "\u7ed3\u679c", description = "\u7ed3\u679c\u4fe1\u606f")
public class Result<T> extends Base implements IEmpty, IState {

    @Schema(description = "\u9519\u8bef\u4fe1\u606f")
    private Code message;

    @Schema(description = "\u9519\u8bef\u7801", defaultValue = "200")
    private Integer code;

    @Schema(description = "\u672a\u52a0\u5bc6\u7684\u8fd4\u56de\u503c")
    // 未使用加密传输
    private T data;

    @Schema(description = "\u52a0\u5bc6\u540e\u7684\u8fd4\u56de\u503c")
    // 已使用加密传输, data将为空，所有数据在encrypt中
    private String encrypt;

    @Schema(description = "\u9a8c\u8bc1\u7b7e\u540d")
    private String sign;

    @Override
    @JsonIgnore
    public boolean isEmpty() {
        // Looks only at data, so a Result with an error code but no data still counts as empty.
        // isAllEmpty passes both code and data to Checker.
        return Checker.isEmpty(this.data);
    }

    @JsonIgnore
    public boolean isAllEmpty() {
        return Checker.isAllEmpty(this.code, this.data);
    }

    @Override
    @JsonIgnore
    public boolean isSuccess() {
        // Success means code equals the code of SysCode.SUCCESS. The message object is not
        // consulted.
        return Objects.equals(SysCode.SUCCESS.getCode(), this.code);
    }

    public void clearData() {
        this.data = null;
    }

    public Result() {
    }

    public Result(T data) {
        this.data = data;
    }

    /**
     * Stores the given Code itself, not a copy, so later changes to it show up in this Result.
     * Code.result passes in a clone.
     */
    public Result(Code code, T data) {
        if (Checker.isNotEmpty(code)) {
            this.code = code.getCode();
            this.message = code;
        }
        this.data = data;
    }

    public Result(Code code, T data, String encrypt) {
        if (Checker.isNotEmpty(code)) {
            this.code = code.getCode();
            this.message = code;
        }
        this.data = data;
        this.encrypt = encrypt;
    }

    public Result<T> attached(String attached) {
        // Does nothing when there is no message. When there is one, it attaches to a copy, so a
        // shared Code constant is left unchanged.
        if (Checker.isNotEmpty(message))
            this.message = this.message.clone().attached(attached);
        return this;
    }

    public static <T> Result<T> of(Code code) {
        return new Result<>(code, null);
    }

    /**
     * Any data passed here is marked with the success code. Use of(code, data) to give it a
     * different code.
     */
    public static <T> Result<T> of(T data) {
        return new Result<>(SysCode.SUCCESS, data);
    }

    public static <T> Result<T> of(Code code, T data) {
        return new Result<>(code, data);
    }

    /**
     * The string goes to encrypt, and data stays null, under the success code.
     */
    public static <T> Result<T> ofEncrypt(String data) {
        return new Result<>(SysCode.SUCCESS, null, data);
    }

    public static <T> Result<T> SUCCESS() {
        return Result.of(SysCode.SUCCESS);
    }

    public static <T> Result<T> ERROR() {
        return Result.of(SysCode.SERVER_ERROR);
    }

    //region Getter|Setter


    public Code getMessage() {
        return message;
    }

    public void setMessage(Code message) {
        this.message = message;
    }

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public String getEncrypt() {
        return encrypt;
    }

    public void setEncrypt(String encrypt) {
        this.encrypt = encrypt;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
    //endregion

}
