/*
 * Holds the fields for a request that carries an integer interval, an optional list of vehicles,
 * and the command name, parameter, operator name, gac type, code and org id. CommandLogService
 * takes it for two separate operations, uploadInterval and gbUploadFrequency. Because it
 * implements Serializable, Java serialization succeeds only if every non-transient field value,
 * the list and its elements included, is serializable too.
 */
package uml.tech.bigdata.daprservicecommand.pojo.param;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

public class UploadFrequercyParams implements Serializable {
    /**
     * min = 0 holds for every list size, and null passes as well, so this list may be absent or
     * empty. The other upload parameter classes require at least one entry.
     */
    @Size(min = 0)
    List<VehicleInfo> vehicleInfos;
    /**
     * Validation rejects only null, so zero or negative intervals pass.
     */
    @NotNull
    Integer interval;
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

    public Integer getInterval() {
        return interval;
    }

    public void setInterval(Integer interval) {
        this.interval = interval;
    }
}
