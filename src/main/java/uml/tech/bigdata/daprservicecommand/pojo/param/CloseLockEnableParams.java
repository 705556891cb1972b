/*
 * Adds to BaseParams's shared fields a LockEnabled list that validation requires to be non-null
 * and non-empty.
 */
package uml.tech.bigdata.daprservicecommand.pojo.param;

import java.util.List;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

public class CloseLockEnableParams extends BaseParams {

    @NotNull
    @Size(min = 1)
    List<LockEnabled> vehicleInfos;

    public List<LockEnabled> getVehicleInfos() {
        return vehicleInfos;
    }

    public void setVehicleInfos(List<LockEnabled> vehicleInfos) {
        this.vehicleInfos = vehicleInfos;
    }
}
