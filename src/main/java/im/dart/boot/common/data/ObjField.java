/*
 * Carries one field update or lookup for a data object: the object's id of the caller's ID type,
 * the field name, and an untyped value. There is no logic beyond getters and setters.
 */
package im.dart.boot.common.data;

import io.swagger.v3.oas.annotations.media.Schema;

/**
 * 对象字段映射
 */
@Schema(name = "\u5bf9\u8c61\u5b57\u6bb5\u6620\u5c04", description = "\u5bf9\u8c61\u5b57\u6bb5\u6620\u5c04\u4fe1\u606f")
public class ObjField<ID> extends Base {

    @Schema(description = "\u6570\u636e\u5bf9\u8c61ID")
    private ID id;

    @Schema(description = "\u6570\u636e\u5bf9\u8c61\u5b57\u6bb5", defaultValue = "ste")
    private String field;

    /**
     * Declared as Object, so readers must cast it to the type the field expects.
     */
    @Schema(description = "\u6570\u636e\u5bf9\u8c61\u5b57\u6bb5\u5bf9\u5e94\u7684\u503c")
    private Object value;

    //region getter|setter
    public ID getId() {
        return id;
    }

    public void setId(ID id) {
        this.id = id;
    }

    public String getField() {
        return field;
    }

    public void setField(String field) {
        this.field = field;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }
    //endregion
}
