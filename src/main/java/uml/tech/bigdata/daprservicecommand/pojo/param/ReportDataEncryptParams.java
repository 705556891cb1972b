/*
 * Adds one required encrypt flag to VinParams; the test sends 1 and expects ",226:1" in every
 * line.
 */
package uml.tech.bigdata.daprservicecommand.pojo.param;

import javax.validation.constraints.NotNull;

public class ReportDataEncryptParams extends VinParams {
    @NotNull
    private Integer encrypt;

    public Integer getEncrypt() {
        return encrypt;
    }

    public void setEncrypt(Integer encrypt) {
        this.encrypt = encrypt;
    }
}
