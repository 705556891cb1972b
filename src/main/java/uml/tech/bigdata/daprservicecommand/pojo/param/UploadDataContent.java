/*
 * Carries the fields for one command request: an integer content type, the target vehicles, and
 * the command name, parameter, operator name, gac type, code and org id. The Bean Validation
 * annotations take effect only when something validates an instance. The getters and setters do no
 * checks, so any null or empty value is held until validation runs.
 */
package uml.tech.bigdata.daprservicecommand.pojo.param;

import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

public class UploadDataContent {
    @NotNull
    Integer contentType;
    @Size(min = 1)
    List<@Valid VehicleInfo> vehicleInfos;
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

    public Integer getContentType() {
        return contentType;
    }

    public void setContentType(Integer contentType) {
        this.contentType = contentType;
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
