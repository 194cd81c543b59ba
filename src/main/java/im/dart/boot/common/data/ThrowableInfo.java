/*
 * Records one location with an order index, class name, method name, file name and line number.
 * Each setter returns this, so an entry can be filled in one chained expression.
 */
package im.dart.boot.common.data;

import io.swagger.v3.oas.annotations.media.Schema;

@Schema(name = "\u5f02\u5e38", description = "\u5f02\u5e38\u4fe1\u606f")
public class ThrowableInfo extends Base {

    @Schema(description = "\u987a\u5e8f\u7f16\u53f7")
    private int idx;

    @Schema(description = "\u6240\u5728\u7c7b")
    private String className;

    @Schema(description = "\u6240\u5728\u65b9\u6cd5")
    private String methodName;

    @Schema(description = "\u6587\u4ef6\u540d")
    private String fileName;

    @Schema(description = "\u884c\u53f7")
    private int lineNumber;

    //region Getter|Setter

    public int getIdx() {
        return idx;
    }

    public ThrowableInfo setIdx(int idx) {
        this.idx = idx;
        return this;
    }

    public String getClassName() {
        return className;
    }

    public ThrowableInfo setClassName(String className) {
        this.className = className;
        return this;
    }

    public String getMethodName() {
        return methodName;
    }

    public ThrowableInfo setMethodName(String methodName) {
        this.methodName = methodName;
        return this;
    }

    public String getFileName() {
        return fileName;
    }

    public ThrowableInfo setFileName(String fileName) {
        this.fileName = fileName;
        return this;
    }

    public int getLineNumber() {
        return lineNumber;
    }

    public ThrowableInfo setLineNumber(int lineNumber) {
        this.lineNumber = lineNumber;
        return this;
    }
    //endregion
}
