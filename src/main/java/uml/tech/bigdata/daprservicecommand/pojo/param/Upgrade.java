/*
 * A Mein entry that names the upgrade file and module type for one vehicle. None of its three
 * fields carries a constraint. UpgradeParams holds same-named fields of its own at request level,
 * and nothing here ties the two together.
 */
package uml.tech.bigdata.daprservicecommand.pojo.param;

public class Upgrade extends Mein {

    // 升级文件名
    private String upgradeFileName;

    // 升级模块类型名称
    private String upgradeModuleTypeName;

    // 升级模块类型
    private Integer upgradeModuleType;

    public String getUpgradeFileName() {
        return upgradeFileName;
    }

    public void setUpgradeFileName(String upgradeFileName) {
        this.upgradeFileName = upgradeFileName;
    }

    public String getUpgradeModuleTypeName() {
        return upgradeModuleTypeName;
    }

    public void setUpgradeModuleTypeName(String upgradeModuleTypeName) {
        this.upgradeModuleTypeName = upgradeModuleTypeName;
    }

    public Integer getUpgradeModuleType() {
        return upgradeModuleType;
    }

    public void setUpgradeModuleType(Integer upgradeModuleType) {
        this.upgradeModuleType = upgradeModuleType;
    }
}
