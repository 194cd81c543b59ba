/*
 * Paging request with a page size (default 10), a page number (default 0) and an ordered set of
 * sort instructions, each giving a direction and a field name. All values are plain mutable
 * properties with no range checks, so a null or negative size or page passes through unchanged.
 */
package im.dart.boot.common.data;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.LinkedHashSet;

/**
 * 翻页请求
 */
@Schema(name = "\u7ffb\u9875\u8bf7\u6c42\u6570\u636e", description = "\u7ffb\u9875\u8bf7\u6c42\u6570\u636e\u4fe1\u606f")
public class PageDataRequest extends Base {

    @Schema(description = "\u6bcf\u9875\u6570\u91cf", defaultValue = "10")
    private Integer size = 10;

    @Schema(description = "\u9875\u7801, \u4ece0\u5f00\u59cb", defaultValue = "0")
    private Integer page = 0;

    /**
     * LinkedHashSet keeps the order in which sorts were added, so earlier entries come first. Sort
     * does not override equals or hashCode, so two Sort objects with the same content are both
     * kept.
     */
    @Schema(description = "\u7ffb\u9875\u6392\u5e8f\u4fe1\u606f")
    private LinkedHashSet<Sort> sorts;

    //region 内部Sort类

    @Schema(name = "\u7ffb\u9875\u6392\u5e8f", description = "\u7ffb\u9875\u6392\u5e8f\u4fe1\u606f")
    public static class Sort extends Base {

        /**
         * Primitive boolean, so an unset direction reads false.
         */
        @Schema(description = "\u987a\u5e8f:true \u5012\u5e8f:false", defaultValue = "true")
        private boolean asc;

        @Schema(description = "\u6392\u5e8f\u5b57\u6bb5", defaultValue = "id")
        private String filed;

        public boolean isAsc() {
            return asc;
        }

        public void setAsc(boolean asc) {
            this.asc = asc;
        }

        public String getFiled() {
            return filed;
        }

        public void setFiled(String filed) {
            this.filed = filed;
        }
    }

    //endregion

    //region Getter|Setter
    public Integer getSize() {
        return size;
    }

    public void setSize(Integer size) {
        this.size = size;
    }

    public Integer getPage() {
        return page;
    }

    public void setPage(Integer page) {
        this.page = page;
    }

    public LinkedHashSet<Sort> getSorts() {
        return sorts;
    }

    public void setSorts(LinkedHashSet<Sort> sorts) {
        this.sorts = sorts;
    }
    //endregion

}
