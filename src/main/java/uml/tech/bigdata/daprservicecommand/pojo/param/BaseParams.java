/*
 * Holds the six request fields shared by LockParams and CloseLockEnableParams, which extend it and
 * add their own vehicle lists; each field is only stored and returned through a getter and setter
 * pair, with no logic of its own.
 */
package uml.tech.bigdata.daprservicecommand.pojo.param;

import javax.validation.constraints.NotNull;

public class BaseParams {
    // 组织id
    @NotNull
    private Long orgId;


    // 操作类型
    @NotNull
    private Integer operateType;

    // 操作类型名称
    @NotNull
    private String operateTypeName;


    // 操作人
    @NotNull
    private String operateUname;


    //设备类型
    @NotNull
    private Integer gacType;


    // 命令码
    @NotNull
    private String code;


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
}
