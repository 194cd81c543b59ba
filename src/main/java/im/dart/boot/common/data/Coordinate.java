/*
 * Holds a point as three double coordinates. The static of factories build it through the setters.
 * Any axis that is never set stays 0.0.
 */
package im.dart.boot.common.data;

import io.swagger.v3.oas.annotations.media.Schema;

@Schema(name = "\u5750\u6807\u5bf9\u8c61", description = "\u5750\u6807\u5bf9\u8c61\u4fe1\u606f")
public class Coordinate extends Base {

    @Schema(description = "\u6a2a\u5411\u5750\u6807,X\u5750\u6807,\u4e5f\u53ef\u4ee5\u7528\u4e8e\u7eac\u5ea6(latitude)")
    private double x;

    @Schema(description = "\u7eb5\u5411\u5750\u6807,Y\u5750\u6807,\u4e5f\u53ef\u4ee5\u7528\u4e8e\u7ecf\u5ea6(longitude)")
    private double y;

    @Schema(description = "\u7acb\u4f53\u5750\u6807,Z\u5750\u6807")
    private double z;

    //region 构造方法
    public static Coordinate of(double x, double y, double z) {
        // Uses the implicit no-arg constructor, then sets each axis.
        var c = new Coordinate();
        c.setX(x);
        c.setY(y);
        c.setZ(z);
        return c;
    }

    public static Coordinate of(double x, double y) {
        // The two-argument form is a 2D point with z fixed at 0.
        return of(x, y, 0.d);
    }

    //endregion

    //region getter|setter
    public double getX() {
        return x;
    }

    public void setX(double x) {
        this.x = x;
    }

    public double getY() {
        return y;
    }

    public void setY(double y) {
        this.y = y;
    }

    public double getZ() {
        return z;
    }

    public void setZ(double z) {
        this.z = z;
    }
    //endregion
}
