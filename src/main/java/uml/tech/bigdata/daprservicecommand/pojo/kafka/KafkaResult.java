/*
 * Holds where a message landed: its topic, partition and offset. All three are boxed types and
 * stay null until their setters run, and the offset is a Long so the full 64-bit range fits.
 */
package uml.tech.bigdata.daprservicecommand.pojo.kafka;

public class KafkaResult {

    private String topic;

    private Integer partition;

    private Long offset;

    public String getTopic() {
        return topic;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public Integer getPartition() {
        return partition;
    }

    public void setPartition(Integer partition) {
        this.partition = partition;
    }

    public Long getOffset() {
        return offset;
    }

    public void setOffset(Long offset) {
        this.offset = offset;
    }
}
