/*
 * Unchecked exception that carries an error Code along with its numeric code and sub-code, so
 * handlers can branch on them without parsing the message. Every constructor stores the clone() of
 * the given Code, or of SERVER_ERROR when none is given, and copies its two numbers into fields.
 * getTopMessage is a static helper that reports the innermost cause's message.
 */
package im.dart.boot.common.exception;

import im.dart.boot.common.constant.SysCode;
import im.dart.boot.common.data.Code;

public class DartException extends RuntimeException {
    private final Integer code;// 错误码
    private final Integer subCode;// 错误子码
    private final Code error;

    public Code getErrorCode() {
        return this.error;
    }

    public Integer getCode() {
        return this.code;
    }

    public Integer getSubCode() {
        return this.subCode;
    }

    public DartException() {
        super(SysCode.SERVER_ERROR.toString());
        this.error = SysCode.SERVER_ERROR.clone();
        this.code = this.error.getCode();
        this.subCode = this.error.getSubCode();
    }

    public DartException(Code error) {
        super(error.toString());
        this.error = error.clone();
        this.code = this.error.getCode();
        this.subCode = this.error.getSubCode();
    }

    public DartException(Throwable error) {
        super(error);
        // The wrapped throwable's message goes into the new Code, while code and subCode come
        // straight from SERVER_ERROR.
        this.error = new Code(SysCode.SERVER_ERROR.clone(), error.getMessage());
        this.code = SysCode.SERVER_ERROR.getCode();
        this.subCode = SysCode.SERVER_ERROR.getSubCode();
    }

    public DartException(Code error, Throwable exception) {
        super(error.toString(), exception);
        this.error = error.clone();
        this.code = this.error.getCode();
        this.subCode = this.error.getSubCode();
    }

    /**
     * Recurses through getCause() and returns the deepest message; for A caused by B caused by C
     * it returns C's message, and null input gives null.
     */
    public static String getTopMessage(Throwable throwable) {
        if (throwable == null) {
            return null;
        }
        Throwable cause = throwable.getCause();
        if (cause == null) {
            return throwable.getMessage();
        } else {
            return getTopMessage(cause);
        }

    }
}
