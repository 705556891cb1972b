/*
 * Adds an offset type and value to VinParams, and here both only have to be non-null. The tests
 * show that type 0 is limited to 0–10, type 254 to 0–50, and type 1 is refused.
 */
package uml.tech.bigdata.daprservicecommand.pojo.param;

import javax.validation.constraints.NotNull;

public class MeterTimeOffsetParams extends VinParams {
    @NotNull
    private Integer offsetType;

    @NotNull
    private Integer offsetValue;

    public Integer getOffsetType() {
        return offsetType;
    }

    public void setOffsetType(Integer offsetType) {
        this.offsetType = offsetType;
    }

    public Integer getOffsetValue() {
        return offsetValue;
    }

    public void setOffsetValue(Integer offsetValue) {
        this.offsetValue = offsetValue;
    }
}
