/*
 * Spring component wrapping the injected DaprClient to make blocking POST service-invocation calls
 * to another Dapr app.
 */
package uml.tech.bigdata.daprservicecommand.util;

import io.dapr.client.DaprClient;
import io.dapr.client.DaprHttp;
import io.dapr.client.domain.HttpExtension;
import io.dapr.utils.TypeRef;

import java.util.Map;

import org.springframework.stereotype.Component;

@Component
public class DaprUtil {

    final DaprClient client;
    public DaprUtil(DaprClient client) {
        this.client = client;
    }


    public <T> T invokeMethod(String appId, String methodName, Object body, Map<String, String> headers
            , TypeRef<T> type) {
        // Mutates the caller's map, so headers must be modifiable.
        headers.remove( "accept-encoding");
        HttpExtension post = new HttpExtension(DaprHttp.HttpMethods.POST, null, headers);
        // block() holds the thread until the reply arrives and is decoded into type.
        return client.invokeMethod(appId, methodName, body, post, null, type).block();
    }

}
