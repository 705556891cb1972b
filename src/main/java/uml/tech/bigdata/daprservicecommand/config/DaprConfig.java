/*
 * Supplies one DaprClient, built with the builder's default settings, which the controllers inject
 * for pub/sub and service invocation.
 */
package uml.tech.bigdata.daprservicecommand.config;

import io.dapr.client.DaprClient;
import io.dapr.client.DaprClientBuilder;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
public class DaprConfig {
    @Bean
    public DaprClient daprClient(){
        return new DaprClientBuilder().build();
    }
}
