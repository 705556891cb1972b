/*
 * Holds the fields for one command request: an integer type, the target vehicles, and the command
 * name, parameter, operator name, gac type, code and org id. Its fields and rules match
 * UploadDataTypeParams, but the two are distinct types, so neither can be passed where the other
 * is expected. The accessors only read and assign fields, and the annotations apply only when an
 * instance is validated.
 */
package uml.tech.bigdata.daprservicecommand.pojo.param;

import java.util.List;

import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

public class UploadDataModelParams {
    @Size(min = 1)
    List<VehicleInfo> vehicleInfos;
    @NotNull
    private Integer type;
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

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public List<VehicleInfo> getVehicleInfos() {
        return vehicleInfos;
    }

    public void setVehicleInfos(List<VehicleInfo> vehicleInfos) {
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
}
