/*
 * Carries one terminal command record: the device and vehicle it targets, the terminal model, the
 * command name, parameters and raw text that were sent, who sent it and when, and the feedback
 * code, its name, the raw reply and its time. Lists of these records are handed to
 * NrvpMapper.batchGeneralCommand for saving. Every field is private with a plain getter and
 * setter, and the class is Serializable so a record can be passed on as a whole.
 */
package uml.tech.bigdata.daprservicecommand.pojo.common;

import java.io.Serializable;
import java.util.Date;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

public class GeneralCommand implements Serializable {

    /**
     * Bean Validation rejects null or an empty string here, but these constraints apply only when
     * a validator is run on the object; the setters never check them.
     */
    @NotEmpty
    @NotNull
    private String did;

    @NotNull
    @NotEmpty
    private String vin;

    /**
     * Carries no constraint, so a record may lack a numeric vehicle id even though did and vin are
     * required.
     */
    private Long vehicleId;

    /**
     * 终端型号
     */
    @NotNull
    private Long terminalModelId;

    /**
     * 终端型号
     */
    @NotBlank
    @NotNull
    private String terminalModel;

    /**
     * 操作类型名称
     */
    private String commandName;

    /**
     * 操作参数
     */
    private String commandParam;

    /**
     * 操作人用户名
     */
    private String operateUname;

    /**
     * 唯一标识
     */
    private String id;

    /**
     * 创建时间
     */
    private Date operateTime;

    /**
     * Like the other feedback fields below, it has no constraint and may be null.
     */
    private Date feedbackTime;

    /**
     * code 码
     */
    private String feedbackType;

    /**
     * code的名称
     */
    private String feedbackTypeName;

    /**
     * 指令内容
     */
    private String sentCommand;

    /**
     * 反馈内容
     */
    private String feedbackCommand;

    /**
     * Optional like vehicleId; nothing here ties it to the other ids.
     */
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

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Returns the stored Date object itself, so a caller that changes it alters this record too;
     * the same holds for setOperateTime and the feedback time accessors.
     */
    public Date getOperateTime() {
        return operateTime;
    }

    public void setOperateTime(Date operateTime) {
        this.operateTime = operateTime;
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

    public Long getOrgId() {
        return orgId;
    }

    public void setOrgId(Long orgId) {
        this.orgId = orgId;
    }
}
