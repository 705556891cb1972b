/*
 * Describes one vehicle in a lock request: did, vin and vehicleId identify it and are the only
 * fields with constraints, while gateWay, organisation and operator details, operate and feedback
 * times, feedback type and name, sent and feedback commands, and id may all be null. LockParams
 * validates each Lock in its list through @Valid, so these three rules run whenever a LockParams
 * instance is validated.
 */
package uml.tech.bigdata.daprservicecommand.pojo.param;

import java.io.Serializable;
import java.util.Date;

import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

/**
 * Every field is a String, Long, Integer or Date, all serializable types, so no field blocks Java
 * serialization of an instance.
 */
public class Lock implements Serializable {
    // 物联网卡卡号
    @NotNull
    @NotEmpty
    private String did;
    // vin
    @NotNull
    @NotEmpty
    private String vin;

    /**
     * A null vehicleId fails validation; zero or negative ids pass, as no range is set.
     */
    @NotNull
    private Long vehicleId;

    /**
     * Starts at 4 on every new instance and keeps that value unless setGateWay replaces it;
     * passing null clears it, and no constraint rejects that.
     */
    private Integer gateWay = 4;

    // 组织id
    private Long orgId;

    // 操作类型
    private Integer operateType;

    // 操作类型名称
    private String operateTypeName;


    // 操作人
    private String operateUname;


    // 操作时间
    private Date operateTime;

    // 反馈时间
    private Date feedbackTime;



    // 反馈类型
    private Integer feedbackType;

    // 反馈类型名称
    private String feedbackName;
    // 下发命令
    private String sentCommand;

    // 反馈命令
    private String feedbackCommand;
    
    /**
     * No constraint applies to id, so it may be null or empty after validation succeeds.
     */
    private String id;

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

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public Long getOrgId() {
        return orgId;
    }

    public void setOrgId(Long orgId) {
        this.orgId = orgId;
    }

    public Integer getOperateType() {
        return operateType;
    }

    public void setOperateType(Integer operateType) {
        this.operateType = operateType;
    }

    public String getOperateTypeName() {
        return operateTypeName;
    }

    public void setOperateTypeName(String operateTypeName) {
        this.operateTypeName = operateTypeName;
    }

    public String getOperateUname() {
        return operateUname;
    }

    public void setOperateUname(String operateUname) {
        this.operateUname = operateUname;
    }

    /**
     * Returns the stored Date object itself, so changes a caller makes to it also change this
     * Lock's value.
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

    public Integer getFeedbackType() {
        return feedbackType;
    }

    public void setFeedbackType(Integer feedbackType) {
        this.feedbackType = feedbackType;
    }

    public String getFeedbackName() {
        return feedbackName;
    }

    public void setFeedbackName(String feedbackName) {
        this.feedbackName = feedbackName;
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
}
