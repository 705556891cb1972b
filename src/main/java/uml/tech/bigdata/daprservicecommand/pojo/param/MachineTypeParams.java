/*
 * Carries command name and parameter, operator, gacType, code, organisation id, a VehicleInfo list
 * and a type selector for one request; it implements Serializable, and each field is only stored
 * and returned by a getter and setter.
 */
package uml.tech.bigdata.daprservicecommand.pojo.param;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

public class MachineTypeParams implements Serializable {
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
    private Integer gacType;


    @NotNull
    @NotEmpty
    private String code;


    @NotNull
    private Long orgId;


    @Size(min = 1)
    List<VehicleInfo> vehicleInfos;

    @NotNull
    @Max(2)
    @Min(1)
    Integer type;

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

    public Integer getGacType() {
        return gacType;
    }

    public void setGacType(Integer gacType) {
        this.gacType = gacType;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public Long getOrgId() {
        return orgId;
    }

    public void setOrgId(Long orgId) {
        this.orgId = orgId;
    }

    public List<VehicleInfo> getVehicleInfos() {
        return vehicleInfos;
    }

    public void setVehicleInfos(List<VehicleInfo> vehicleInfos) {
        this.vehicleInfos = vehicleInfos;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
