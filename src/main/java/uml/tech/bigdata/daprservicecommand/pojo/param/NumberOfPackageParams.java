/*
 * Adds one required number to VinParams; the test sends 5 and expects ",227:5" in every line.
 */
package uml.tech.bigdata.daprservicecommand.pojo.param;

import javax.validation.constraints.NotNull;

public class NumberOfPackageParams extends VinParams {
    @NotNull
    private Integer number;

    public Integer getNumber() {
        return number;
    }

    public void setNumber(Integer number) {
        this.number = number;
    }
}
