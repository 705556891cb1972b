/*
 * Boots the application on a random port with the Dapr client mocked, then checks four HTTP
 * endpoints: the subscription list, the subscriber receiving a CloudEvent, publishing, and the
 * debug page. Console output is captured so that both the subscriber's printed line and the
 * aspect's call log can be asserted.
 */
package uml.tech.bigdata.daprservicecommand;

import static org.assertj.core.api.Assertions.assertThat;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import io.dapr.client.DaprClient;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.mock.mockito.MockBean;
import org.springframework.boot.test.system.CapturedOutput;
import org.springframework.boot.test.system.OutputCaptureExtension;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;

import reactor.core.publisher.Mono;

@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
@ExtendWith(OutputCaptureExtension.class)
class ApplicationTest {

    @MockBean
    DaprClient daprClient;

    @Autowired
    TestRestTemplate rest;

    @Test
    void subscribeListsTheTestTopic() {
        // Dapr reads this endpoint to learn which topic goes to which route; the body must pair
        // topic test on messagebus with route /test.
        String body = rest.getForObject("/dapr/subscribe", String.class);
        assertThat(body).contains("\"pubsubName\":\"messagebus\"", "\"topic\":\"test\"", "\"route\":\"/test\"");
    }

    @Test
    void subscriberPrintsTheEventDataAndTheAspectLogsTheCall(CapturedOutput output) {
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_JSON);
        // A CloudEvent 1.0 envelope in JSON. Only its data "hello" should reach the printed line.
        String event = "{\"id\":\"1\",\"source\":\"t\",\"type\":\"com.dapr.event.sent\",\"specversion\":\"1.0\","
                + "\"datacontenttype\":\"text/plain\",\"data\":\"hello\",\"pubsubname\":\"messagebus\",\"topic\":\"test\"}";
        rest.postForEntity("/test", new HttpEntity<>(event, headers), String.class);
        // The second fragment is the aspect logging the handler's signature along with its
        // arguments.
        assertThat(output).contains("Subscriber got: hello")
                .contains("SubscriberController.handleMessage(CloudEvent) 参数");
    }

    @Test
    void publishSendsTheDataToMessagebusTopicTest() {
        // Stubs publishEvent to complete empty, so publishing finishes without a broker; verify
        // then checks the exact pubsub, topic and payload.
        when(daprClient.publishEvent("messagebus", "test", "hello")).thenReturn(Mono.empty());
        String reply = rest.postForObject("/pub/publish?data=hello", null, String.class);
        verify(daprClient).publishEvent("messagebus", "test", "hello");
        assertThat(reply).contains("\"status\":0", "\"message\":\"发送成功\"");
    }

    @Test
    void indexShowsTheDebugPage() {
        // The root path serves the HTML debug page, which links to the /command/ endpoints.
        String page = rest.getForObject("/", String.class);
        assertThat(page).contains("<title>dapr-service-command debug</title>", "/command/");
    }
}
