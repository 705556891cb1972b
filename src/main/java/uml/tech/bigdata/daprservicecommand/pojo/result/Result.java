/*
 * Generic reply holding a status, a message, a trace and a payload. Status defaults to 0, which
 * means success. The tests see 1 for refused input and 503 for failures, the latter with the
 * failure's message and a null trace. A non-zero status in a producer reply marks that vehicle as
 * not sent.
 */
package uml.tech.bigdata.daprservicecommand.pojo.result;

public class Result<T> {

    // 状态 0 成功
    private Integer status = 0;

    // 提示信息
    private String message;

    // 异常堆栈
    private String trace;

    // 数据
    private T data;

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getTrace() {
        return trace;
    }

    public void setTrace(String trace) {
        this.trace = trace;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
