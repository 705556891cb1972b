/*
 * Carries a request with a list of Mein entries plus command name and parameter, operator and
 * organisation id, all with Bean Validation rules and plain getters and setters.
 */
package uml.tech.bigdata.daprservicecommand.pojo.param;

import java.util.List;

import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

public class MeinParams {
    @NotNull
    @Size(min = 1)
    private List<Mein> vehicleInfos;

    @NotNull
    @NotEmpty
    private String commandName;


    @NotNull
    @NotEmpty
    private String commandParam;


    @NotNull
    @NotEmpty
    private String operateUname;


    @NotNull
    private Long orgId;

    public Long getOrgId() {
        return orgId;
    }

    public void setOrgId(Long orgId) {
        this.orgId = orgId;
    }

    public List<Mein> getVehicleInfos() {
        return vehicleInfos;
    }

    public void setVehicleInfos(List<Mein> vehicleInfos) {
        this.vehicleInfos = vehicleInfos;
    }

    public String getCommandName() {
        return commandName;
    }

    public void setCommandName(String commandName) {
        this.commandName = commandName;
    }

    public String getCommandParam() {
        return commandParam;
    }

    public void setCommandParam(String commandParam) {
        this.commandParam = commandParam;
    }

    public String getOperateUname() {
        return operateUname;
    }

    public void setOperateUname(String operateUname) {
        this.operateUname = operateUname;
    }
}
