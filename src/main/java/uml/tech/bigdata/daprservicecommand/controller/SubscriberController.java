/*
 * Receives CloudEvents that Dapr delivers for the test topic on messagebus, and prints the payload
 * and the whole event as JSON to standard output. The Topic annotation declares this subscription
 * for POST /test, the topic PubController publishes to.
 */
package uml.tech.bigdata.daprservicecommand.controller;

import com.fasterxml.jackson.databind.ObjectMapper;

import io.dapr.Topic;
import io.dapr.client.domain.CloudEvent;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RestController;

import reactor.core.publisher.Mono;

@RestController
public class SubscriberController {
    private static final ObjectMapper OBJECT_MAPPER = new ObjectMapper();

    @Topic(name = "test", pubsubName = "messagebus")
    @PostMapping(path = "/test")
    public Mono<Void> handleMessage(@RequestBody(required = false) CloudEvent<String> cloudEvent) {
        // The printing runs only when the returned Mono is subscribed. A missing body leaves
        // cloudEvent null, so getData throws, and that error is rethrown wrapped in a
        // RuntimeException.
        return Mono.fromRunnable(() -> {
            try {
                System.out.println("Subscriber got: " + cloudEvent.getData());
                System.out.println("Subscriber got: " + OBJECT_MAPPER.writeValueAsString(cloudEvent));
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
    }
}
