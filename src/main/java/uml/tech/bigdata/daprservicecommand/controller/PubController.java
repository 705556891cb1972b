/*
 * Publishes the request's data field to the test topic of the messagebus pub/sub component, which
 * SubscriberController listens on. It answers only after the publish completes.
 */
package uml.tech.bigdata.daprservicecommand.controller;

import io.dapr.client.DaprClient;

import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

import uml.tech.bigdata.daprservicecommand.pojo.kafka.SendParam;
import uml.tech.bigdata.daprservicecommand.pojo.result.Result;

@RestController
@CrossOrigin
@RequestMapping("/pub")
public class PubController {
    final DaprClient daprClient;

    public PubController(DaprClient daprClient) {
        this.daprClient = daprClient;
    }

    @PostMapping(path = "/publish")
    public Result publish(SendParam param){
        daprClient.publishEvent("messagebus", "test", param.getData()).block();
        Result result=new Result();
        result.setMessage("发送成功");
        return result;
    }
}
