/*
 * Spring bean that wraps a DaprClient to make blocking POST calls to another Dapr app's method,
 * forwarding the caller's headers.
 */
package uml.tech.bigdata.daprservicecommand.config;

import io.dapr.client.DaprClient;
import io.dapr.client.DaprHttp;
import io.dapr.client.domain.HttpExtension;
import io.dapr.utils.TypeRef;

import java.util.Map;

import org.springframework.stereotype.Component;

@Component("configDaprUtil")
public class DaprUtil {

    final DaprClient client;

    public DaprUtil(DaprClient client) {
        this.client = client;
    }

    /**
     * The caller's headers map is changed in place, so it must be mutable. The response is decoded
     * into the type given by type.
     */
    public <T> T invokeMethod(String appId, String methodName, Object body,Map<String,String> headers,TypeRef<T> type) {
        // Forward the given headers as a POST, without accept-encoding
        headers.remove("accept-encoding");
        // Null query parameters, so only the method, headers and body go out.
        HttpExtension post = new HttpExtension(DaprHttp.HttpMethods.POST,null,headers);
        // block() waits for the reactive reply, which makes this call synchronous.
        return client.invokeMethod(appId,
                methodName,
                body,
                post,null,type).block();
    }
}
