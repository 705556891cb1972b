/*
 * Common body of the per-vehicle commands that extend it: a command name and parameter, the
 * operator, organization, gac type, authorization code and vehicle list. Strings must be non-null
 * and non-empty, and the numbers non-null. In the tests, a code other than the one the lookup
 * returns is answered with status 1 and nothing is sent, except for mein.
 */
package uml.tech.bigdata.daprservicecommand.pojo.param;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

public class VinParams implements Serializable {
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

    @NotNull
    private Integer gacType;

    @NotNull
    @NotEmpty
    private String code;

    @Size(min = 1)
    private List<VehicleInfo> vehicleInfos;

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

    public Long getOrgId() {
        return orgId;
    }

    public void setOrgId(Long orgId) {
        this.orgId = orgId;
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

    public List<VehicleInfo> getVehicleInfos() {
        return vehicleInfos;
    }

    public void setVehicleInfos(List<VehicleInfo> vehicleInfos) {
        this.vehicleInfos = vehicleInfos;
    }
}
