/*
 * A VehicleInfo that also carries a replacement card number; in the test's setDid lines, newDid
 * appears as ",129:N9".
 */
package uml.tech.bigdata.daprservicecommand.pojo.param;

public class SetDidVehicleInfo extends VehicleInfo {

    // 新的物联网卡卡号
    private String newDid;

    public String getNewDid() {
        return newDid;
    }

    public void setNewDid(String newDid) {
        this.newDid = newDid;
    }
}
