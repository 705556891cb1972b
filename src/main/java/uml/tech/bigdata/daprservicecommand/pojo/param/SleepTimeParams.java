/*
 * Adds one required sleep time to VinParams; when it is missing, the test gets status 503 with a
 * message naming "sleepTime".
 */
package uml.tech.bigdata.daprservicecommand.pojo.param;

import javax.validation.constraints.NotNull;

public class SleepTimeParams extends VinParams {
    @NotNull
    private Integer sleepTime;

    public Integer getSleepTime() {
        return sleepTime;
    }

    public void setSleepTime(Integer sleepTime) {
        this.sleepTime = sleepTime;
    }
}
