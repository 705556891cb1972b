/*
 * Each test posts a JSON body to one /command endpoint and then checks three things: the reply,
 * the messages the stub recorded, and the rows counted in the command tables. A stub set before
 * each test sorts every Dapr call into either a code lookup or a send. Sends are answered by a
 * replaceable producer function, so a test can make them fail or vary their status per vehicle.
 * Most command tests go through assertSent, which expects two vehicles, two messages and two
 * stored rows.
 */
package uml.tech.bigdata.daprservicecommand;

import static org.assertj.core.api.Assertions.assertThat;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyString;
import static org.mockito.Mockito.when;

import cn.hutool.crypto.SecureUtil;
import io.dapr.client.DaprClient;
import io.dapr.client.domain.HttpExtension;
import io.dapr.utils.TypeRef;

import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.mock.mockito.MockBean;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;

import reactor.core.publisher.Mono;
import uml.tech.bigdata.daprservicecommand.pojo.kafka.SendParam;
import uml.tech.bigdata.daprservicecommand.pojo.result.Result;

/**
 * Every /command job through the real controllers, aspect, service and mapper on MariaDB. Only the
 * Dapr client is a mock: selectCode answers the code "abc123", kafka/send keeps each SendParam.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class CommandControllerTest {

    /**
     * Fields shared by every request. The code equals the one the stub's lookup returns, so the
     * access check passes. A test that appends its own commandParam overrides this "1".
     */
    static final String COMMON = "\"orgId\":1,\"operateType\":12,\"operateTypeName\":\"op\",\"operateUname\":\"admin\","
            + "\"gacType\":1,\"code\":\"abc123\",\"commandName\":\"cmd\",\"commandParam\":\"1\"";
    /**
     * Two vehicles, D1 and D2, so each command test expects two messages and two rows. newDid is
     * read only by setDid, and vin gives setVin its V1 and V2.
     */
    static final String VEHICLES = "\"vehicleInfos\":[{\"did\":\"D1\",\"vin\":\"V1\",\"vehicleId\":11,\"newDid\":\"N9\"},"
            + "{\"did\":\"D2\",\"vin\":\"V2\",\"vehicleId\":12,\"newDid\":\"N9\"}]";

    /**
     * Replaces the Dapr client bean, so every remote call reaches the stub set in answerDapr.
     */
    @MockBean
    DaprClient daprClient;

    @Autowired
    TestRestTemplate rest;

    @Autowired
    JdbcTemplate jdbc;

    /**
     * One entry per non-lookup call, in call order. JUnit creates a new test instance for each
     * method, so the list starts empty in every test.
     */
    final List<SendParam> sent = new ArrayList<>();

    /** What the producer answers for each message. */
    Function<SendParam, Mono<Result<Object>>> producer = param -> Mono.just(new Result<>());

    @BeforeEach
    void answerDapr() {
        // Matches the invokeMethod overload that takes app id, method name, body, HTTP extension,
        // metadata and type reference. Argument 1 is the method name and argument 2 the body.
        when(daprClient.invokeMethod(anyString(), anyString(), any(), any(HttpExtension.class), any(), any(TypeRef.class)))
                .thenAnswer(call -> {
                    // The lookup is checked first so that a code request is never recorded as a
                    // send; every other method counts as a send.
                    if (call.getArgument(1).toString().endsWith("selectCode")) {
                        Result<String> code = new Result<>();
                        code.setData("abc123");
                        return Mono.just(code);
                    }
                    sent.add(call.getArgument(2));
                    // producer is read at call time, so a test that reassigns it before posting
                    // changes every later answer.
                    return producer.apply(call.getArgument(2));
                });
    }

    /**
     * Wraps body in braces and posts it to /command/<endpoint>. A null rootOrgId leaves the
     * root-org-id header out, which the access test needs. The JSON reply is read into a Map, so
     * numbers such as status arrive as Integer.
     */
    Map<String, Object> post(String endpoint, String rootOrgId, String body) {
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_JSON);
        if (rootOrgId != null) {
            headers.set("root-org-id", rootOrgId);
        }
        return rest.postForObject("/command/" + endpoint, new HttpEntity<>("{" + body + "}", headers), Map.class);
    }

    /**
     * The table name is concatenated into the SQL because JDBC placeholders cannot bind
     * identifiers.
     */
    int rows(String table) {
        return jdbc.queryForObject("select count(*) from " + table, Integer.class);
    }

    /**
     * Identity means each stored sent_command must equal its sent line exactly.
     */
    void assertSent(String endpoint, String fields, String table, String keyValue) {
        assertSent(endpoint, fields, table, keyValue, Function.identity());
    }

    /** Posts two vehicles; both are answered as sent, each line carries keyValue and stands in table as logged(line). */
    void assertSent(String endpoint, String fields, String table, String keyValue, Function<String, String> logged) {
        // fields comes after COMMON, so a key repeated in it is read with its later value; the
        // mein test's Base64 check depends on its own commandParam winning.
        Map<String, Object> reply = post(endpoint, "1", COMMON + "," + fields + "," + VEHICLES);
        assertThat(reply.get("status")).isEqualTo(0);
        // Each did must be reported exactly once, with success true, in any order.
        assertThat((List<Map<String, Object>>) reply.get("data"))
                .extracting(info -> info.get("did") + "=" + info.get("success"))
                .containsExactlyInAnyOrder("D1=true", "D2=true");
        // Exactly one message per vehicle, keyed by its did.
        assertThat(sent).extracting(SendParam::getKey).containsExactlyInAnyOrder("D1", "D2");
        // Every line starts "SUBMIT$", carries its own did between dollar signs, and contains the
        // fragment the test expects.
        assertThat(sent).allSatisfy(param -> assertThat(param.getData()).contains(keyValue)
                .startsWith("SUBMIT$").contains("$" + param.getKey() + "$"));
        // sent.get(0) and sent.get(1) exist because exactly two sends were confirmed above. Two
        // rows must hold the logged form of those lines. For example, logsUploadAddress turns the
        // ",164:" password fragment into ",164:" followed by its MD5.
        Integer saved = jdbc.queryForObject("select count(*) from " + table + " where sent_command in (?, ?)",
                Integer.class, logged.apply(sent.get(0).getData()), logged.apply(sent.get(1).getData()));
        assertThat(saved).isEqualTo(2);
    }

    @Test
    void lock() {
        assertSent("lock", "\"operateType\":12", "command_lock", "$CONTROL$TIME:");
        assertThat(sent).allSatisfy(param -> assertThat(param.getData()).endsWith(",F003:1"));
    }

    @Test
    void unlock() {
        assertSent("unlock", "\"operateType\":22", "command_unlock", ",F002:2");
    }

    @Test
    void openLockEnabled() {
        // Both lock-enable commands log to command_lock_enabled: operateType 1 sends ",F004:0" and
        // 2 sends ",F004:1".
        assertSent("openLockEnabled", "\"operateType\":1", "command_lock_enabled", ",F004:0");
    }

    @Test
    void closeLockEnabled() {
        assertSent("closeLockEnabled", "\"operateType\":2", "command_lock_enabled", ",F004:1");
    }

    @Test
    void mein() {
        assertSent("mein", "\"commandParam\":\"param\"", "command_mein", "$SETARG$TIME:");
        // The parameter is Base64-encoded, so "param" is sent as "cGFyYW0=". Only the first line
        // is checked, and both lines use the same parameter.
        assertThat(sent.get(0).getData()).endsWith(",256:" + Base64.getEncoder().encodeToString("param".getBytes()));
    }

    @Test
    void gateway() {
        // The ip and the port travel as separate fragments, 5 and 6, in the same line.
        assertSent("gateway", "\"ip\":\"10.1.2.3\",\"port\":9000", "command_gateway", ",5:10.1.2.3");
        assertThat(sent.get(0).getData()).contains(",6:9000");
    }

    @Test
    void upgrade() {
        // upgradeFields(3) produces ",MODEL:2" and an address ending ":T"; the test with module
        // type 1 shows the other case.
        assertSent("upgrade", upgradeFields(3), "command_upgrade", ",MODEL:2");
        assertThat(upgradeAddress(sent.get(0))).isEqualTo("ftp://u:p@ftp.host:21/fw.bin:T");
    }

    @Test
    void triple() {
        assertSent("triple", "\"commandParam\":\"1\"", "command_triple", ",172:1");
    }

    @Test
    void realtime() {
        // Realtime lines use "$GETARG$", whereas the setting commands use "$SETARG$".
        assertSent("realtime", "\"commandParam\":\"7\"", "command_realtime", "$GETARG$TIME:");
        assertThat(sent.get(0).getData()).endsWith(",200:7");
    }

    @Test
    void uploadDateType() {
        // uploadDateType and machineType both send type 2 and log to command_general; only their
        // keys differ, 257 against 258.
        assertSent("uploadDateType", "\"type\":2", "command_general", "$SETARG$TIME:");
        assertThat(sent.get(0).getData()).endsWith(",257:2");
    }

    @Test
    void machineType() {
        assertSent("machineType", "\"type\":2", "command_general", ",258:2");
    }

    @Test
    void uploadFrequency() {
        assertSent("uploadFrequency", "\"interval\":30", "command_general", ",2:30");
    }

    @Test
    void sleepTime() {
        assertSent("sleepTime", "\"sleepTime\":60", "command_general", ",131:60");
    }

    @Test
    void gbUploadFrequency() {
        assertSent("gbUploadFrequency", "\"interval\":40", "command_general", ",259:40");
    }

    @Test
    void reportDataEncrypt() {
        assertSent("reportDataEncrypt", "\"encrypt\":1", "command_general", ",226:1");
    }

    @Test
    void numbersOfPackage10Seconds() {
        assertSent("numbersOfPackage10Seconds", "\"number\":5", "command_general", ",227:5");
    }

    @Test
    void logsUploadAddressLogsThePasswordHashed() {
        // The sent line keeps the password in plain text, but logged expects the row to hold its
        // MD5 instead, so a plain-text row would fail the count.
        assertSent("logsUploadAddress", "\"ip\":\"10.1.2.4\",\"port\":\"21\",\"uname\":\"u\",\"pwd\":\"s3cret\"",
                "command_general", ",164:s3cret", line -> line.replace(",164:s3cret", ",164:" + SecureUtil.md5("s3cret")));
        assertThat(sent).allSatisfy(param -> assertThat(param.getData()).contains("$SETARG$", ",161:10.1.2.4", ",162:21", ",163:u"));
    }

    @Test
    void meterTimeOffset() {
        // Type 238 with value 20 is accepted; meterTimeOffsetRefusesABadTypeOrValue shows where
        // the limits lie.
        assertSent("meterTimeOffset", "\"offsetType\":238,\"offsetValue\":20", "command_general", ",235:238");
        assertThat(sent.get(0).getData()).contains(",236:20");
    }

    @Test
    void heartbeatFrequercy() {
        assertSent("heartbeatFrequercy", "\"interval\":15", "command_general", ",9:15");
    }

    @Test
    void setVin() {
        // The keyValue ",128:V" matches both V1 and V2, so the next check ties each line's last
        // fragment to that vehicle's own vin.
        assertSent("setVin", "\"commandName\":\"setVin\"", "command_general", ",128:V");
        assertThat(sent).extracting(param -> param.getData().substring(param.getData().lastIndexOf(',')))
                .containsExactlyInAnyOrder(",128:V1", ",128:V2");
    }

    @Test
    void setDid() {
        // Both vehicles share newDid N9, so both lines carry the same fragment.
        assertSent("setDid", "\"commandName\":\"setDid\"", "command_general", ",129:N9");
    }

    @Test
    void setUploadModel() {
        assertSent("setUploadModel", "\"type\":1", "command_general", ",138:1");
    }

    @Test
    void setCandIds() {
        // canIds are joined with underscores, so ["256","512"] becomes "256_512".
        assertSent("setCandIds", "\"canIds\":[\"256\",\"512\"]", "command_general", ",260:256_512");
    }

    @Test
    void cancelCandIds() {
        // For the id list ["256"], the line carries ",261:0" rather than the id itself.
        assertSent("cancelCandIds", "\"canIds\":[\"256\"]", "command_general", ",261:0");
    }

    @Test
    void uploadDataContent() {
        assertSent("uploadDataContent", "\"contentType\":3", "command_general", ",F113:3");
    }

    @Test
    void accessIsCheckedForEveryCommandButMein() {
        // Counting rows first proves that refused requests write nothing. A missing header gets
        // status 1 with the root-org message, and a wrong code gets status 1 with the code
        // message.
        int before = rows("command_lock");
        Map<String, Object> noOrg = post("lock", null, COMMON + "," + VEHICLES);
        assertThat(noOrg).containsEntry("status", 1).containsEntry("message", "根机构ID不能为空");
        // This "code" comes after the one in COMMON, so the wrong value is the one that gets
        // checked.
        Map<String, Object> wrongCode = post("lock", "1", COMMON + ",\"code\":\"wrong\"," + VEHICLES);
        assertThat(wrongCode).containsEntry("status", 1).containsEntry("message", "授权码有误");
        assertThat(sent).isEmpty();
        assertThat(rows("command_lock")).isEqualTo(before);

        // mein goes through with the wrong code, so the code check is skipped for it; assertSent
        // then proves two sends and two rows.
        assertSent("mein", "\"code\":\"wrong\"", "command_mein", ",256:");
    }

    @Test
    void aMissingFieldIsNamed() {
        // COMMON has no sleepTime, so validation fails before anything is sent. The reply is 503
        // rather than 1, and its message names the field.
        Map<String, Object> reply = post("sleepTime", "1", COMMON + "," + VEHICLES);
        assertThat(reply.get("status")).isEqualTo(503);
        assertThat(reply.get("message").toString()).contains("sleepTime");
        assertThat(sent).isEmpty();
    }

    @Test
    void aFailedSendAnswers503AndLeavesNoRows() {
        // Every send now fails with this exception. Its message becomes the reply message, and no
        // stack trace is returned.
        producer = param -> Mono.error(new IllegalStateException("producer down"));
        int before = rows("command_lock");
        Map<String, Object> reply = post("lock", "1", COMMON + "," + VEHICLES);
        assertThat(reply).containsEntry("status", 503).containsEntry("message", "producer down");
        assertThat(reply.get("trace")).isNull();
        // A failed send leaves the row count unchanged.
        assertThat(rows("command_lock")).isEqualTo(before);
    }

    @Test
    void meterTimeOffsetRefusesABadTypeOrValue() {
        // offsetType 1 is refused outright. Type 0 allows values from 0 to 10, so 11 fails, and
        // type 254 allows 0 to 50, so 51 fails. None of the three requests sends anything.
        assertThat(post("meterTimeOffset", "1", COMMON + ",\"offsetType\":1,\"offsetValue\":0," + VEHICLES))
                .containsEntry("status", 1).containsEntry("message", "偏移类型有误");
        assertThat(post("meterTimeOffset", "1", COMMON + ",\"offsetType\":0,\"offsetValue\":11," + VEHICLES))
                .containsEntry("status", 1).containsEntry("message", "偏移值范围[0,10]");
        assertThat(post("meterTimeOffset", "1", COMMON + ",\"offsetType\":254,\"offsetValue\":51," + VEHICLES))
                .containsEntry("status", 1).containsEntry("message", "偏移值范围[0,50]");
        assertThat(sent).isEmpty();
    }

    @Test
    void theGatewayPicksTheTopic() {
        // Five vehicles with gateWay 1, 2, 3, 9 and none. E falls back to VehicleInfo's default of
        // 4, which maps to DS_REQUEST_NJ_GB4 just as 9 does. Only the topic per key is checked,
        // not the reply.
        post("lock", "1", COMMON + ",\"vehicleInfos\":[{\"did\":\"A\",\"vin\":\"V\",\"vehicleId\":1,\"gateWay\":1},"
                + "{\"did\":\"B\",\"vin\":\"V\",\"vehicleId\":1,\"gateWay\":2},{\"did\":\"C\",\"vin\":\"V\",\"vehicleId\":1,\"gateWay\":3},"
                + "{\"did\":\"D\",\"vin\":\"V\",\"vehicleId\":1,\"gateWay\":9},{\"did\":\"E\",\"vin\":\"V\",\"vehicleId\":1}]");
        // toMap throws on a duplicate key, so this also shows one message per did.
        assertThat(sent.stream().collect(Collectors.toMap(SendParam::getKey, SendParam::getTopic))).containsExactlyInAnyOrderEntriesOf(
                Map.of("A", "DS_REQUEST_NJ", "B", "DS_REQUEST_808", "C", "DS_REQUEST_LSD",
                        "D", "DS_REQUEST_NJ_GB4", "E", "DS_REQUEST_NJ_GB4"));
    }

    @Test
    void anotherProducerStatusReportsTheDidAsNotSent() {
        // D2 gets a producer reply with status 1 and D1 one with status 0; the per-did report
        // follows that status, with anything other than 0 counting as not sent.
        producer = param -> {
            Result<Object> reply = new Result<>();
            reply.setStatus("D2".equals(param.getKey()) ? 1 : 0);
            return Mono.just(reply);
        };
        Map<String, Object> reply = post("lock", "1", COMMON + "," + VEHICLES);
        assertThat((List<Map<String, Object>>) reply.get("data"))
                .extracting(info -> info.get("did") + "=" + info.get("success"))
                .containsExactlyInAnyOrder("D1=true", "D2=false");
    }

    @Test
    void anotherUpgradeModuleTypeSendsModel1AndS() {
        // Module type 1 gives ",MODEL:1" and an address ending ":S", against ",MODEL:2" and ":T"
        // for type 3.
        post("upgrade", "1", COMMON + "," + upgradeFields(1) + "," + VEHICLES);
        assertThat(sent.get(0).getData()).contains(",MODEL:1");
        assertThat(upgradeAddress(sent.get(0))).endsWith(":S");
    }

    static String upgradeFields(int moduleType) {
        // Builds the upgrade fields for a given module type. The address the upgrade test expects
        // is assembled from ftpUname, ftpPwd, ftpHost, ftpPort and upgradeFileName.
        return "\"upgradeModuleType\":" + moduleType + ",\"upgradeModuleTypeName\":\"mcu\",\"upgradeFileName\":\"fw.bin\","
                + "\"ftpUname\":\"u\",\"ftpPwd\":\"p\",\"ftpHost\":\"ftp.host\",\"ftpPort\":21,\"serialNumber\":1";
    }

    static String upgradeAddress(SendParam param) {
        // Keeps the text after ",VALUE:" up to the next comma; Base64 contains no commas, so the
        // whole value is captured. If ",VALUE:" is absent, the pattern does not match, and the
        // whole line is returned and then fails to decode.
        String value = param.getData().replaceAll(".*,VALUE:([^,]*).*", "$1");
        return new String(Base64.getDecoder().decode(value));
    }
}
