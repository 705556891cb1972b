/*
 * Adds a log upload server's ip, port, user name and password to the common VinParams fields.
 */
package uml.tech.bigdata.daprservicecommand.pojo.param;

import javax.validation.constraints.NotNull;

public class LogsUploadAddressParams extends VinParams {
    @NotNull
    private String ip;

    @NotNull
    private String port;

    @NotNull
    private String uname;

    /**
     * The test sees this value in plain text in the sent line, while the stored row holds its MD5
     * hash.
     */
    @NotNull
    private String pwd;

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getPort() {
        return port;
    }

    public void setPort(String port) {
        this.port = port;
    }

    public String getUname() {
        return uname;
    }

    public void setUname(String uname) {
        this.uname = uname;
    }

    public String getPwd() {
        return pwd;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }
}
