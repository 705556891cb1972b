/*
 * Shared string values for the command service: queue and topic names, the Dapr app id and method
 * path of a Kafka producer service, positional {} message and FTP address templates, and command
 * and update tokens.
 */
package uml.tech.bigdata.daprservicecommand.util;

public class Constant {

    //队列信息相关
    public static String DS_REQUEST_NJ = "DS_REQUEST_NJ";
    /**
     * All queue names share the DS_REQUEST_ prefix and each field's value is its own name.
     */
    public static String DS_REQUEST_808 = "DS_REQUEST_808";
    public static String DS_REQUEST_LSD = "DS_REQUEST_LSD";
    public static String DS_REQUEST_NJ_GB4 = "DS_REQUEST_NJ_GB4";
    public static String KAFKA_DAPR_SERVER_ID = "dapr-service-kafka-producer"; //  dapr 服务id
    public static String KAFKA_DAPR_METHOD_NAME = "/kafka/send";   // dapr 方法名称

    //消息格式、FTP地址格式
    public static String INNER_PROTOCOL = "SUBMIT${}${}${}$TIME:{}{}";
    public static String FTP_ADDRESS = "ftp://{}:{}@{}:{}/{}:{}";

    /**
     * Holds the same text as DS_REQUEST_NJ_GB4, so either field names that topic.
     */
    public static String COMMAND_TOPIC_G4 = "DS_REQUEST_NJ_GB4";
    public static String COMMAND_CONTROL = "CONTROL";
    public static String COMMAND_UPDATE = "UPDATE";
    /**
     * Key names for an UPDATE command's entries.
     */
    public static String UPDATE_KEY = "KEY";
    public static String UPDATE_VALUE = "VALUE";
    public static String UPDATE_MODEL = "MODEL";
    public static String COMMAND_SETARG ="SETARG";
    public static String COMMAND_GETARG= "GETARG";
    public static String COMMAND_F004= "F004";
    public static String COMMAND_F003 = "F003";
    public static String COMMAND_F002 = "F002";
    public static String COMMAND_F112 = "F112";
    public static String COMMAND_F113 = "F113";
    /**
     * Numeric command codes are held as decimal strings, so they are compared as text, not as
     * numbers.
     */
    public static String COMMAND_256 = "256";
    public static String COMMAND_143 = "143";
    public static String COMMAND_5 = "5";
    public static String COMMAND_6 = "6";
    public static String COMMAND_172 = "172";
    public static String COMMAND_173 = "173";
    public static String COMMAND_200 = "200";
    public static String COMMAND_257 = "257";
    public static String COMMAND_258 = "258";
    public static String COMMAND_2 = "2";
    public static String COMMAND_9 = "9";
    public static String COMMAND_259 = "259";
    public static String COMMAND_131 = "131";
    public static String COMMAND_3 = "3";
    public static String COMMAND_226 = "226";
    public static String COMMAND_227 = "227";
    public static String COMMAND_161 = "161";
    public static String COMMAND_162 = "162";
    public static String COMMAND_163 = "163";
    public static String COMMAND_164 = "164";
    public static String COMMAND_235 = "235";
    public static String COMMAND_236 = "236";
    public static String COMMAND_128 = "128";
    public static String COMMAND_129 = "129";
    public static String COMMAND_138 = "138";
    public static String COMMAND_260 = "260";
    public static String COMMAND_261 = "261";
}
