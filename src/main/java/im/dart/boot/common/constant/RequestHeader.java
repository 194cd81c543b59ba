/*
 * Collects string constants used in request handling: HTTP method names, Redis key parts, custom
 * and standard header names, content types and trace header names. Two derived values gather most
 * of the header names, CUS_HEADERS as an array and allowHeaders as one comma-separated string, and
 * both list them in the same order. The header names left out of both lists are servlet-path,
 * rlog, rip and TraceId.
 */
package im.dart.boot.common.constant;

public class RequestHeader {

	/**
	 * Upper-case HTTP method names, as written in a request line.
	 */
	public static final String METHOD_POST = "POST";
	public static final String METHOD_GET = "GET";
	public static final String METHOD_PUT = "PUT";
	public static final String METHOD_DELETE = "DELETE";
	public static final String METHOD_OPTIONS = "OPTIONS";


	/**
	 * Redis 验证码 KEY中间项
	 */
	public static final String LOGIN_VERIFY_CODE = "VERIFY_CODE";

	/**
	 * Redis 验证码 KEY中间项
	 */
	public static final String LOGIN_VERIFY_SMS = "VERIFY_SMS";

	/**
	 * Redis 参与本次校验的Session WEB登陆ID Key
	 */
	public static final String SESSION_LOGIN_ID = "SESSION_LOGIN_ID";

	/**
	 * Redis 存储验证后的JWT-TOKEN Key
	 */
	public static final String SESSION_LOGIN_TOKEN = "SESSION:LOGIN:TOKEN";


	/**
	 * 自定义请求头：请求路径（不含IP、Port、COntext Path等）
	 */
	public static final String HEADER_SERVLET_PATH = "servlet-path";

	/**
	 * 自定义请求头：Token
	 */
	public static final String HEADER_TOKEN = "token";

	/**
	 * 自定义请求头：Auth
	 */
	public static final String HEADER_AUTH = "auth";

	/**
	 * 自定义请求头：用户UUID
	 */
	public static final String HEADER_UUID = "uuid";

	/**
	 * 自定义请求头：用户Token ID
	 */
	public static final String HEADER_UID = "uid";

	/**
	 * 自定义请求头：用户租户 ID
	 */
	public static final String HEADER_TID = "tid";

	/**
	 * 自定义请求头：用户应用 ID
	 */
	public static final String HEADER_AID = "aid";

	/**
	 * 自定义请求头：应用ID
	 */
	public static final String HEADER_APP_KEY = "app-key";

	/**
	 * 自定义请求头：应用平台：如WEB、Android、iOS、PC
	 */
	public static final String HEADER_PLATFORM = "platform";

	/**
	 * 自定义请求头：应用渠道：如AppStore，应用宝
	 */
	public static final String HEADER_CHANNEL = "channel";

	/**
	 * 自定义请求头：请求ID
	 */
	public static final String HEADER_RID = "rid";


	/**
	 * 自定义请求头：API版本
	 */
	public static final String HEADER_API_VER = "api-ver";

	/**
	 * 自定义请求头：设备版本
	 */
	public static final String HEADER_DEVICE_VER = "device-ver";

	/**
	 * 自定义请求头：请求日志
	 */
	public static final String HEADER_R_LOG = "rlog";

	/**
	 * 自定义请求头：请求IP
	 */
	public static final String HEADER_RIP = "rip";

	/**
	 * 自定义请求头：是否自定义
	 */
	public static final String HEADER_CUS = "cus";

	/**
	 * 自定义请求头：设备指纹
	 */
	public static final String HEADER_FINGER = "finger";

	/**
	 * 自定义请求头：校验签名
	 */
	public static final String HEADER_SIGN = "sign";

	/**
	 * 自定义请求头：请求时间
	 */
	public static final String HEADER_TIME = "time";

	/**
	 * 自定义请求头：请求认证
	 */
	public static final String HEADER_JWT = "jwt";

	/**
	 * 自定义请求头：语言
	 */
	public static final String HEADER_LANGUAGE = "language";

	/**
	 * 自定义请求头：个推CID
	 */
	public static final String HEADER_GETUI_CID = "gt-cid";

	/**
	 * 自定义请求头：设备ID
	 */
	public static final String HEADER_DEVICE_ID = "did";

	/**
	 * 自定义请求头：设备类型
	 */
	public static final String HEADER_DEVICE_TYPE = "dt";

	/**
	 * 自定义请求头：设备品牌
	 */
	public static final String HEADER_DEVICE_BRAND = "brand";

	/**
	 * 自定义请求头：设备型号
	 */
	public static final String HEADER_DEVICE_MODEL = "model";


	/**
	 * 标准请求头：类型
	 */
	public static final String HEADER_CONTENT_TYPE = "Content-Type";

	/**
	 * 标准请求头：JSON内容类型 application/json
	 */
	public static final String HEADER_CONT_TYPE_JSON = "application/json";

	/**
	 * 标准请求头：JSON内容类型 application/json; charset=UTF-8
	 */
	public static final String HEADER_CONT_TYPE_JSON_UTF8 = "application/json; charset=UTF-8";

	/**
	 * 标准请求头：XML内容类型 application/xml
	 */
	public static final String HEADER_CONT_TYPE_XML = "application/xml";

	/**
	 * 标准请求头：XML内容类型 application/xml; charset=UTF-8
	 */
	public static final String HEADER_CONT_TYPE_XML_UTF8 = "application/xml; charset=UTF-8";

	/**
	 * 自定义响应头：APP请求TraceId标识
	 */
	public static final String HEADER_APP_TRACE_ID = "X-App-Trace-Id";

	/**
	 * 响应头：请求TraceId标识
	 */
	public static final String HEADER_TRACE_ID = "TraceId";

	/**
	 * 标准请求头：来源
	 */
	public static final String HEADER_ORIGIN = "Origin";

	/**
	 * 标准请求头：来源
	 */
	public static final String HEADER_REFERER = "Referer";

	/**
	 * 标准请求头：用户代理
	 */
	public static final String HEADER_USER_AGENT = "User-Agent";


	/**
	 * Twenty-eight header names, with the custom ones first and the standard Origin, Referer,
	 * User-Agent and Content-Type last. Declaring it final fixes only the array reference, so its
	 * elements can still be written.
	 */
	public static final String[] CUS_HEADERS = new String[]{
			HEADER_CUS,
			HEADER_API_VER,
			HEADER_DEVICE_VER,
			HEADER_GETUI_CID,
			HEADER_APP_KEY,
			HEADER_PLATFORM,
			HEADER_CHANNEL,
			HEADER_APP_TRACE_ID,
			HEADER_LANGUAGE,
			HEADER_SIGN,
			HEADER_TIME,
			HEADER_TOKEN,
			HEADER_AUTH,
			HEADER_UUID,
			HEADER_TID,
			HEADER_DEVICE_ID,
			HEADER_DEVICE_TYPE,
			HEADER_DEVICE_BRAND,
			HEADER_DEVICE_MODEL,
			HEADER_FINGER,
			HEADER_UID,
			HEADER_AID,
			HEADER_RID,
			HEADER_JWT,
			HEADER_ORIGIN,
			HEADER_REFERER,
			HEADER_USER_AGENT,
			HEADER_CONTENT_TYPE
	};

	/**
	 * Built once during class initialization. It starts with a fixed base list separated by ", "
	 * and then appends each CUS_HEADERS name, in the same order, joined by a bare comma. The
	 * result begins "Authorization, Origin, X-Requested-With, Content-Type, Accept, Access-Token,
	 * id,cus,api-ver,device-ver" and ends "User-Agent,Content-Type", so Origin and Content-Type
	 * occur in both parts. The builder names each constant directly rather than reading
	 * CUS_HEADERS, so a change to one list has to be repeated in the other.
	 */
	public static String allowHeaders = new StringBuilder("Authorization, Origin, X-Requested-With, Content-Type, Accept, Access-Token, id")
			.append(",").append(HEADER_CUS)
			.append(",").append(HEADER_API_VER)
			.append(",").append(HEADER_DEVICE_VER)
			.append(",").append(HEADER_GETUI_CID)
			.append(",").append(HEADER_APP_KEY)
			.append(",").append(HEADER_PLATFORM)
			.append(",").append(HEADER_CHANNEL)
			.append(",").append(HEADER_APP_TRACE_ID)
			.append(",").append(HEADER_LANGUAGE)
			.append(",").append(HEADER_SIGN)
			.append(",").append(HEADER_TIME)
			.append(",").append(HEADER_TOKEN)
			.append(",").append(HEADER_AUTH)
			.append(",").append(HEADER_UUID)
			.append(",").append(HEADER_TID)
			.append(",").append(HEADER_DEVICE_ID)
			.append(",").append(HEADER_DEVICE_TYPE)
			.append(",").append(HEADER_DEVICE_BRAND)
			.append(",").append(HEADER_DEVICE_MODEL)
			.append(",").append(HEADER_FINGER)
			.append(",").append(HEADER_UID)
			.append(",").append(HEADER_AID)
			.append(",").append(HEADER_RID)
			.append(",").append(HEADER_JWT)
			.append(",").append(HEADER_ORIGIN)
			.append(",").append(HEADER_REFERER)
			.append(",").append(HEADER_USER_AGENT)
			.append(",").append(HEADER_CONTENT_TYPE)
			.toString();

}
