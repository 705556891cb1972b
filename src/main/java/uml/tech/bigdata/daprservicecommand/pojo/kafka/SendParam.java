/*
 * Carries one outgoing message: a topic, a key and a text body. In the tests each vehicle gets its
 * own instance, keyed by its did, and the body begins "SUBMIT$".
 */
package uml.tech.bigdata.daprservicecommand.pojo.kafka;

public class SendParam {

    private String topic;

    private String key;

    private String data;

    public String getTopic() {
        return topic;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
