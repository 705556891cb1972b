/*
 * Describes one vehicle entry for MeinParams: did, vin, vehicleId, terminalModelId and
 * terminalModel carry constraints, while gateWay, command name and parameter, operator, id,
 * operate and feedback times, feedback type and name, sent and feedback commands and orgId carry
 * none. Unlike Lock, it stores command name and parameter per entry and keeps feedbackType as a
 * String.
 */
package uml.tech.bigdata.daprservicecommand.pojo.param;

import java.util.Date;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

/**
 * The class does not implement Serializable, unlike Lock and LockEnabled, so Java serialization of
 * an instance throws NotSerializableException.
 */
public class Mein {

    // 物联网卡卡号
    @NotEmpty
    @NotNull
    private String did;
    // vin
    @NotNull
    @NotEmpty
    private String vin;

    /**
     * Only presence is validated; any Long value passes once set.
     */
    @NotNull
    private Long vehicleId;

    /**
     * Required like vehicleId; no range check, so 0 passes.
     */
    @NotNull
    private Long terminalModelId;


    @NotNull
    @NotBlank
    private String terminalModel;

    /**
     * Defaults to 4 on construction and can be replaced or cleared through setGateWay with no
     * validation rule.
     */
    private Integer gateWay = 4;

    /**
     * Per-entry command fields have no constraints here; MeinParams requires its own commandName
     * and commandParam to be non-empty, but nothing in this class links the two.
     */
    private String commandName;


    private String commandParam;

    private String operateUname;

    private String id;
    // 操作时间
    private Date operateTime;

    // 反馈时间
    private Date feedbackTime;

    // 反馈类型
    private String feedbackType;

    // 反馈类型名称
    private String feedbackTypeName;

    // 下发命令
    private String sentCommand;

    // 反馈命令
    private String feedbackCommand;

    /**
     * orgId has no constraint on the entry, while MeinParams requires its own orgId to be
     * non-null.
     */
    private Long orgId;

    public Integer getGateWay() {
        return gateWay;
    }

    public void setGateWay(Integer gateWay) {
        this.gateWay = gateWay;
    }

    public Long getVehicleId() {
        return vehicleId;
    }

    public void setVehicleId(Long vehicleId) {
        this.vehicleId = vehicleId;
    }

    public Long getOrgId() {
        return orgId;
    }

    public void setOrgId(Long orgId) {
        this.orgId = orgId;
    }

    public String getOperateUname() {
        return operateUname;
    }

    public void setOperateUname(String operateUname) {
        this.operateUname = operateUname;
    }

    public Date getOperateTime() {
        return operateTime;
    }

    public void setOperateTime(Date operateTime) {
        this.operateTime = operateTime;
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

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSentCommand() {
        return sentCommand;
    }

    public void setSentCommand(String sentCommand) {
        this.sentCommand = sentCommand;
    }

    public String getFeedbackCommand() {
        return feedbackCommand;
    }

    public void setFeedbackCommand(String feedbackCommand) {
        this.feedbackCommand = feedbackCommand;
    }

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

    public Date getFeedbackTime() {
        return feedbackTime;
    }

    public void setFeedbackTime(Date feedbackTime) {
        this.feedbackTime = feedbackTime;
    }

    public String getFeedbackType() {
        return feedbackType;
    }

    public void setFeedbackType(String feedbackType) {
        this.feedbackType = feedbackType;
    }

    public String getFeedbackTypeName() {
        return feedbackTypeName;
    }

    public void setFeedbackTypeName(String feedbackTypeName) {
        this.feedbackTypeName = feedbackTypeName;
    }
}
