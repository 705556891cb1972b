/*
 * One vehicle in a command request. Its card number and vin must be non-null and non-empty. The
 * optional fields are ids, terminal model, gateway number and per-command fields.
 */
package uml.tech.bigdata.daprservicecommand.pojo.param;

import java.io.Serializable;

import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

public class VehicleInfo implements Serializable {
    // 物联网卡卡号
    @NotNull
    @NotEmpty
    private String did;
    // vin
    @NotNull
    @NotEmpty
    private String vin;

    private Long vehicleId;

    // 终端型号
    private Long terminalModelId;

    // 终端型号
    private String terminalModel;

    /**
     * Defaults to 4 when the request omits it. The test shows that such a vehicle goes to
     * DS_REQUEST_NJ_GB4, just as one set to 9 does, while 1, 2 and 3 go to DS_REQUEST_NJ,
     * DS_REQUEST_808 and DS_REQUEST_LSD.
     */
    private Integer gateWay = 4;

    /**
     * No constraint covers this or the fields after it, so a request may leave them null.
     */
    private String id;

    private String commandName;

    private String commandParam;

    private String operateUname;

    // 下发命令
    private String sentCommand;

    private Long orgId;

    public String getDid() {
        return did;
    }

    public void setDid(String did) {
        this.did = did;
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public Long getVehicleId() {
        return vehicleId;
    }

    public void setVehicleId(Long vehicleId) {
        this.vehicleId = vehicleId;
    }

    public Long getTerminalModelId() {
        return terminalModelId;
    }

    public void setTerminalModelId(Long terminalModelId) {
        this.terminalModelId = terminalModelId;
    }

    public String getTerminalModel() {
        return terminalModel;
    }

    public void setTerminalModel(String terminalModel) {
        this.terminalModel = terminalModel;
    }

    public Integer getGateWay() {
        return gateWay;
    }

    public void setGateWay(Integer gateWay) {
        this.gateWay = gateWay;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getSentCommand() {
        return sentCommand;
    }

    public void setSentCommand(String sentCommand) {
        this.sentCommand = sentCommand;
    }

    public Long getOrgId() {
        return orgId;
    }

    public void setOrgId(Long orgId) {
        this.orgId = orgId;
    }
}
