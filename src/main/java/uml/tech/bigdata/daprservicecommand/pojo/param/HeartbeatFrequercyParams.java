/*
 * Carries a request with command name and parameter, operator, gacType, code, organisation id, an
 * optional VehicleInfo list and an interval value, each read and written through a plain getter
 * and setter. Serializable marks it for Java serialization, which also needs the list's runtime
 * type and its elements to be serializable.
 */
package uml.tech.bigdata.daprservicecommand.pojo.param;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

public class HeartbeatFrequercyParams implements Serializable {
    @NotNull
    @NotEmpty
    private String commandName;


    @NotNull
    @NotEmpty
    private String commandParam;


    @NotNull
    @NotEmpty
    private String operateUname;


    /**
     * gacType is only checked for presence; any integer passes.
     */
    @NotNull
    private Integer gacType;


    @NotNull
    @NotEmpty
    private String code;


    @NotNull
    private Long orgId;


    @Size(min = 0)
    List<VehicleInfo> vehicleInfos;

    @NotNull
    Integer interval;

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
