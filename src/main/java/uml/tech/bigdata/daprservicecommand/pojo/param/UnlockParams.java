/*
 * Unlock request: the BaseParams fields plus a list of 1 to 100 vehicles.
 */
package uml.tech.bigdata.daprservicecommand.pojo.param;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

public class UnlockParams extends BaseParams {

    @NotNull
    @Size(min = 1, max = 100)
    List<@Valid Unlock> vehicleInfos = new ArrayList<>();

    public List<Unlock> getVehicleInfos() {
        return vehicleInfos;
    }

    public void setVehicleInfos(List<Unlock> vehicleInfos) {
        this.vehicleInfos = vehicleInfos;
    }
}
