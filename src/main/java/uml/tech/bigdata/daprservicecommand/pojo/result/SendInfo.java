/*
 * One vehicle's send outcome, fixed at construction. Its getters serialize it as "did" and
 * "success", the keys the tests read.
 */
package uml.tech.bigdata.daprservicecommand.pojo.result;

public class SendInfo {

    // 物联网卡卡号
    private String did;

    // 是否发送成功
    private boolean success;

    public SendInfo(String did, boolean success) {
        this.did = did;
        this.success = success;
    }

    public String getDid() {
        return did;
    }

    public boolean isSuccess() {
        return success;
    }
}
