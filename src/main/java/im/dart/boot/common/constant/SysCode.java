/*
 * Defines shared result codes as Code constants, each built from two numbers, a message key under
 * http.code.i18n, and English and Chinese default texts. The 1xx to 5xx entries reuse HTTP status
 * numbers and take 1 as the second number. The 800 to 807 entries are extensions: one first number
 * covers a group, and the second number tells its members apart, counting up from 0 or 1. The
 * number 800 alone is shared by five entries, so both numbers are needed to identify a code.
 */
package im.dart.boot.common.constant;

import im.dart.boot.common.data.Code;

public class SysCode {

    //1.信息，服务器收到请求，需要请求者继续执行操作

    public static Code CONTINUE = new Code(100, 1, "http.code.i18n.continue", "Continue", "客户端应继续其请求");

    /**
     * HTTP 101, used when the server switches protocol at the client's request.
     */
    public static Code SWITCHING_PROTOCOLS = new Code(101, 1, "http.code.i18n.switchingProtocols", "Switching Protocols", "服务器根据客户端的请求切换协议");

    //2. 成功，操作被成功接收并处理

    /**
     * 成功
     */
    public static Code SUCCESS = new Code(200, 1, "http.code.i18n.success", "OK", "请求已成功");

    /**
     * 更新成功
     */
    public static Code UPDATE_SUCCESS = new Code(201, 1, "http.code.i18n.updateSuccess", "Update Success", "新建或修改数据成功");

    /**
     * 请求已经进入后台排队（异步任务）
     */
    public static Code REQUEST_ASYNC_QUEUE = new Code(202, 1, "http.code.i18n.requestAsyncQueue", "Request Async Queue", "一个请求已经进入后台排队（异步任务）");

    /**
     * 删除成功
     */
    public static Code DEL_SUCCESS = new Code(204, 1, "http.code.i18n.deleteSuccess", "Delete Success", "删除数据成功");

    //4. 客户端错误，请求包含语法错误或无法完成请求

    /**
     * 客户端请求错误
     */
    public static Code BAD_REQUEST = new Code(400, 1, "http.code.i18n.badRequest", "Bad Request", "错误的请求");

    /**
     * 未认证
     */
    public static Code UNAUTHORIZED = new Code(401, 1, "http.code.i18n.unauthorized", "Unauthorized", "未认证");


    /**
     * HTTP 403: the caller is known but refused, unlike 401, which is for missing authentication.
     */
    public static Code FORBIDDEN = new Code(403, 1, "http.code.i18n.forbidden", "Forbidden", "拒绝执行");

    /**
     * 未找到
     */
    public static Code NOT_FOUND = new Code(404, 1, "http.code.i18n.notFound", "Not Found", "资源未发现");

    /**
     * 不允许的方法
     */
    public static Code METHOD_NOT_ALLOWED = new Code(405, 1, "http.code.i18n.methodNotAllowed", "Method Not Allowed", "请求方法不被允许");


    /**
     * HTTP 406: no form of the response matches what the request accepts.
     */
    public static Code NOT_ACCEPTABLE = new Code(406, 1, "http.code.i18n.notAcceptable", "Not Acceptable", "请求不可接受");

    /**
     * 请求超时
     */
    public static Code REQUEST_TIMEOUT = new Code(408, 1, "http.code.i18n.requestTimeout", "Request Timeout", "请求超时");
    /**
     * HTTP 410: the resource is permanently gone, a stronger case than 404.
     */
    public static Code RESOURCE_REMOVED = new Code(410, 1, "http.code.i18n.resourcesRemoved", "Resources Removed", "请求的资源被永久删除，且不会再得到的。");

    /**
     * 请求先决条件未满足
     */
    public static Code PRECONDITION_FAILED = new Code(412, 1, "http.code.i18n.preconditionFailed", "Precondition Failed", "客户端请求信息的先决条件错误");

    /**
     * 不支持的媒体类型
     */
    public static Code UNSUPPORTED_MEDIA_TYPE = new Code(415, 1, "http.code.i18n.unsupportedMediaType", "Unsupported Media Type", "请求中的类型并不是服务器中所支持的格式");

    /**
     * HTTP 417: the server cannot meet the request's Expect header.
     */
    public static Code EXPECTATION_FAILED = new Code(417, 1, "http.code.i18n.expectationFailed", "Expectation Failed", "服务器无法满足请求头中 Expect 字段指定的预期行为。");

    /**
     * 当创建一个对象时，发生一个验证错误。
     */
    public static Code CHECK_ERROR = new Code(422, 1, "http.code.i18n.checkError", "Check Error", "当创建一个对象时，发生一个验证错误。");

    /**
     * 当前资源被锁定
     */
    public static Code LOCKED = new Code(423, 1, "http.code.i18n.locked", "Locked", "当前资源被锁定");

    /**
     * 必须升级协议
     */
    public static Code UPGRADE_REQUIRED = new Code(426, 1, "http.code.i18n.upgradeRequired", "Upgrade Required", "必须升级协议");

    /**
     * 太多的请求
     */
    public static Code TOO_MANY_REQUESTS = new Code(429, 1, "http.code.i18n.tooManyRequests", "Too Many Requests", "太多的请求");


    //5. 服务器错误，服务器在处理请求的过程中发生了错误

    /**
     * 服务器内部错误
     */
    public static Code SERVER_ERROR = new Code(500, 1, "http.code.i18n.internalServerError", "Internal Server Error", "服务器遇到了一个未曾预料的错误");


    /**
     * HTTP 501: the server lacks the feature the request needs.
     */
    public static Code NOT_IMPLEMENTED = new Code(501, 1, "http.code.i18n.notImplemented", "Not Implemented", "服务器不支持当前请求所需要的功能");


    /**
     * HTTP 502: a gateway or proxy got an invalid response from upstream.
     */
    public static Code BAD_GATEWAY = new Code(502, 1, "http.code.i18n.badGateway", "Bad Gateway", "错误的网关");


    /**
     * HTTP 503; its Chinese text describes the server as under maintenance.
     */
    public static Code SERVICE_UNAVAILABLE = new Code(503, 1, "http.code.i18n.serviceUnavailable", "Service Unavailable", "服务器维护");


    /**
     * HTTP 504: a gateway timed out while waiting for an upstream server.
     */
    public static Code GATEWAY_TIMEOUT = new Code(504, 1, "http.code.i18n.gatewayTimeout", "Gateway Timeout", "网关超时");


    /**
     * HTTP 505: the request's HTTP version is not supported.
     */
    public static Code VERSION_NOT_SUPPORTED = new Code(505, 1, "http.code.i18n.versionNotSupported", "Version Not Supported", "不支持的版本");


    //8. 扩展的错误码

    /**
     * 数字范围异常
     */
    public static Code NUMBER_RANGE_ERROR = new Code(800, 1, "http.code.i18n.numberRangeError", "Number Range Error", "数字范围错误");

    /**
     * 序列化异常
     */
    public static Code SERIALIZE_ERROR = new Code(800, 2, "http.code.i18n.serializationError", "Serialization Error", "序列化错误");

    /**
     * 摘要校验失败
     */
    public static Code DIGEST_ERROR = new Code(800, 3, "http.code.i18n.digestError", "Digest Error", "提取摘要信息错误");


    /**
     * 运行异常
     */
    public static Code EXEC_ERROR = new Code(800, 4, "http.code.i18n.executionError", "Execution Error", "执行错误");

    /**
     * 配置异常
     */
    public static Code CONFIG_ERROR = new Code(800, 5, "http.code.i18n.configError", "Config Error", "配置错误");


    /**
     * 数据为空
     */
    public static Code RECEIVED_DATA_EMPTY = new Code(801, 1, "http.code.i18n.receivedDataEmpty", "Received Data Empty", "接收到的数据为空");


    /**
     * The 801 group covers received input, with 1 for empty data and 2 for an invalid field.
     */
    public static Code RECEIVED_FIELD_INVALID = new Code(801, 2, "http.code.i18n.receivedFieldInvalid", "Received Field Invalid", "接收到的字段无效");

    /**
     * 参数异常
     */
    public static Code PARAMETER_ERROR = new Code(802, 0, "http.code.i18n.paramIsError", "The parameter is error", "参数错误");

    /**
     * 参数为空
     */
    public static Code PARAMETER_IS_EMPTY = new Code(802, 1, "http.code.i18n.paramIsEmpty", "The parameter is empty", "参数为空");
    /**
     * 参数格式错误
     */
    public static Code PARAMETER_FORMAT_ERROR = new Code(802, 2, "http.code.i18n.paramFmtError", "The parameter format error", "参数格式错误");

    /**
     * 参数值不在范围
     */
    public static Code PARAMETER_VALUE_RANGE_ERROR = new Code(802, 3, "http.code.i18n.paramRangeError", "The parameter value range error", "参数值不在范围内");

    /**
     * 数据冲突
     */
    public static Code DATA_ALREADY_EXISTS = new Code(803, 1, "http.code.i18n.dataExists", "Data Already Exists", "数据已经存在");


    /**
     * The 803 group covers stored-data state: 1 exists, 2 not found, 3 duplicate, 4 mismatch.
     */
    public static Code DATA_NOT_FOUND = new Code(803, 2, "http.code.i18n.dataNotFound", "The data not fount", "数据没找到");

    /**
     * 数据重复
     */
    public static Code DUPLICATE_ERROR = new Code(803, 3, "http.code.i18n.duplicateData", "Duplicate data", "数据重复");


    /**
     * Same group as DATA_NOT_FOUND; the pair 803 and 4 identifies it.
     */
    public static Code DATA_MISMATCH = new Code(803, 4, "http.code.i18n.dataMismatch", "Data mismatch", "数据不匹配");


    /**
     * The 804 group covers crypto failures: 1 for encryption, 2 for decryption.
     */
    public static Code ENCRYPTION_FAILED = new Code(804, 1, "http.code.i18n.dataEncryptFailed", "Data encryption failed", "数据加密失败");

    /**
     * Decryption counterpart of ENCRYPTION_FAILED, differing only in the second number.
     */
    public static Code DECRYPTION_FAILED = new Code(804, 2, "http.code.i18n.dataDecryptFailed", "Data decryption failed", "数据解密失败");


    /**
     * The 805 group covers compression: 1 for compressing, 2 for decompressing.
     */
    public static Code ZIP_COMPRESS_ERROR = new Code(805, 1, "http.code.i18n.dataCompressionFailed", "Data compression failed", "数据压缩失败");

    /**
     * Second number 2 marks the decompression side of group 805.
     */
    public static Code ZIP_UNCOMPRESS_ERROR = new Code(805, 2, "http.code.i18n.dataDecompressionFailed", "Data decompression failed", "数据解压失败");


    /**
     * The 806 group covers transfers: 1 for HTTP download, 2 for file upload.
     */
    public static Code HTTP_DOWN_ERROR = new Code(806, 1, "http.code.i18n.httpDownError", "Http Download Error", "网络下载错误");


    /**
     * Shares 806 with HTTP_DOWN_ERROR, so only the second number separates them.
     */
    public static Code FILE_UPLOAD_FAIL = new Code(806, 2, "http.code.i18n.fileUploadFailed", "File upload failed", "文件上传失败");


    /**
     * The 807 group covers request limiting: 1 limited, 2 downgraded, 3 not available.
     */
    public static Code LIMIT_REQUEST = new Code(807, 1, "http.code.i18n.requestLimited", "Request limited", "请求被限制");

    /**
     * Marks a request that was downgraded rather than refused outright, using second number 2.
     */
    public static Code LIMIT_REQUEST_DEMOTE = new Code(807, 2, "http.code.i18n.requestDowngraded", "Request is downgraded", "请求被降级");

    /**
     * The request is not available.
     */
    public static Code LIMIT_REQUEST_NOT_AVAILABLE = new Code(807, 3, "http.code.i18n.requestNotAvailable", "Request not available", "请求不可用");

}
