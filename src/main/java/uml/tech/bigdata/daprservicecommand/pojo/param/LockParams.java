/*
 * Extends BaseParams with a Lock list of 1 to 100 entries, each validated via @Valid.
 */
package uml.tech.bigdata.daprservicecommand.pojo.param;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

public class LockParams extends BaseParams {


    public List<Lock> getVehicleInfos() {
        return vehicleInfos;
    }

    public void setVehicleInfos(List<Lock> vehicleInfos) {
        this.vehicleInfos = vehicleInfos;
    }

    /**
     * Starts as an empty list, so it is non-null by default yet fails min = 1 until filled.
     */
    @NotNull
    @Size(min = 1, max = 100)
    List<@Valid Lock> vehicleInfos = new ArrayList<>();
}
