/*
 * Request body for a firmware upgrade: the module type and file name, the FTP login, host and port
 * that serve the file, a serial number, and the operator, organization, gac type and code also
 * found in the other requests. Every field is required, and strings must also be non-empty. It
 * does not extend VinParams and keeps its own copies of the common fields. In the tests the FTP
 * details come back Base64-encoded in the line's VALUE fragment.
 */
package uml.tech.bigdata.daprservicecommand.pojo.param;

import java.util.List;

import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

public class UpgradeParams {
    @NotNull
    @Size(min = 1)
    private List<Upgrade> vehicleInfos;

    /**
     * In the tests, module type 3 yields ",MODEL:2" and an address ending ":T", while type 1
     * yields ",MODEL:1" and an address ending ":S".
     */
    @NotNull
    private Integer upgradeModuleType;

    @NotNull
    @NotEmpty
    private String upgradeModuleTypeName;

    @NotNull
    @NotEmpty
    private String upgradeFileName;

    /**
     * The decoded address in the test takes, in order, the ftp scheme, ftpUname and ftpPwd,
     * ftpHost and ftpPort, and then upgradeFileName followed by the suffix.
     */
    @NotNull
    @NotEmpty
    private String ftpUname;

    @NotNull
    @NotEmpty
    private String ftpPwd;

    @NotNull
    @NotEmpty
    private String ftpHost;

    @NotNull
    private Integer ftpPort;

    @NotNull
    private Integer serialNumber;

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

    public List<Upgrade> getVehicleInfos() {
        return vehicleInfos;
    }

    public void setVehicleInfos(List<Upgrade> vehicleInfos) {
        this.vehicleInfos = vehicleInfos;
    }

    public Integer getUpgradeModuleType() {
        return upgradeModuleType;
    }

    public void setUpgradeModuleType(Integer upgradeModuleType) {
        this.upgradeModuleType = upgradeModuleType;
    }

    public String getUpgradeModuleTypeName() {
        return upgradeModuleTypeName;
    }

    public void setUpgradeModuleTypeName(String upgradeModuleTypeName) {
        this.upgradeModuleTypeName = upgradeModuleTypeName;
    }

    public String getUpgradeFileName() {
        return upgradeFileName;
    }

    public void setUpgradeFileName(String upgradeFileName) {
        this.upgradeFileName = upgradeFileName;
    }

    public String getFtpUname() {
        return ftpUname;
    }

    public void setFtpUname(String ftpUname) {
        this.ftpUname = ftpUname;
    }

    public String getFtpPwd() {
        return ftpPwd;
    }

    public void setFtpPwd(String ftpPwd) {
        this.ftpPwd = ftpPwd;
    }

    public String getFtpHost() {
        return ftpHost;
    }

    public void setFtpHost(String ftpHost) {
        this.ftpHost = ftpHost;
    }

    public Integer getFtpPort() {
        return ftpPort;
    }

    public void setFtpPort(Integer ftpPort) {
        this.ftpPort = ftpPort;
    }

    public Integer getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(Integer serialNumber) {
        this.serialNumber = serialNumber;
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
}
