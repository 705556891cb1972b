/*
 * Lists terminal control actions, each as a command code paired with the value sent with it;
 * several constants share one code and differ only in value.
 */
package uml.tech.bigdata.daprservicecommand.pojo.common;

import java.io.Serializable;

public enum TerminalControlEnum implements Serializable {
    /**
     * F001 has five outcomes with values 0 to 4, so the code alone cannot tell these apart; a
     * lookup needs both getName and getValue.
     */
    车辆基本信息变更成功("F001","0"),
    车辆基本信息变更失败("F001","1"),
    车辆基本信息变更消息有误("F001","2"),
    车辆基本信息变更不支持("F001","3"),
    车辆基本信息变更需要重新登录("F001","4"),
    解锁_Farm("F002","0"),

    一级锁车("F003","0"),
    二级锁车("F003","1"),
    三级锁车("F003","2"),
    四级锁车("F003","3"),
    五级锁车("F003","4"),
    六级锁车("F003","5"),

    打开锁车("F004","0"),
    关闭锁车("F004","1"),
    重置锁车状态("F004","2"),

    上报日志指令("F011","1"),

    数据上传状态_正常("F012","0"),
    数据上传状态_测试("F012","1"),

    是否上传测试包_开启上传("F013","1"),
    是否上传测试包_停止上传("F013","0"),

    农机国标_解绑("F104","0"),
    农机国标_锁车_停机("F105","1"),
    农机国标_锁车_限制转速或者扭矩("F107","2"),
    农机国标_解锁("F109","0"),

    无人农场_临时停车("F110","0"),
    无人农场_恢复("F110","1"),

    设备控制_重置设备("F111","1"),
    设备控制_读取差分帐号("F111","2"),

    不带流水号("F112","0"),
    带流水号("F112","1"),

    摄像头_开启("F501","1"),
    摄像头_关闭("F501","0")
    ;
    /**
     * Holds the command code, such as F003 for all six lock levels, whose values run from 0 for
     * level one to 5 for level six.
     */
    private String name;
    private String value;

    private TerminalControlEnum(String name, String value) {
        this.name = name;
        this.value = value;
    }
    public static void main(String[] args) {

    }
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    /**
     * Like setName, this changes the shared constant for every user in the process.
     */
    public void setValue(String value) {
        this.value = value;
    }
}
