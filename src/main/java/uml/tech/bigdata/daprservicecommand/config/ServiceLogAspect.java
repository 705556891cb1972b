/*
 * Wraps controller calls in two around-advices. The first logs the headers, arguments and return
 * value of every controller call. The second gates each CommandController method except mein
 * behind an access-code check. The gate reads the root-org-id header, takes gacType and code from
 * the first argument, and asks a remote service through DaprUtil for the organization's configured
 * code; the controller runs only on a match. Both advices read the current request from
 * RequestContextHolder, so they need a servlet request thread.
 */
package uml.tech.bigdata.daprservicecommand.config;

import cn.hutool.core.util.StrUtil;
import cn.hutool.json.JSONConfig;
import cn.hutool.json.JSONObject;
import cn.hutool.json.JSONUtil;
import cn.hutool.log.Log;
import cn.hutool.log.LogFactory;

import io.dapr.utils.TypeRef;

import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

import uml.tech.bigdata.daprservicecommand.pojo.result.Result;
import uml.tech.bigdata.daprservicecommand.util.DaprUtil;

@Component
@Aspect
public class ServiceLogAspect {
    final DaprUtil daprUtil;
    Log log= LogFactory.get();

    public ServiceLogAspect(DaprUtil daprUtil) {
        this.daprUtil = daprUtil;
    }




    /**
     * Used only when serializing logged return values, so Date fields appear in this pattern.
     */
    JSONConfig jsonConfig=JSONConfig.create().setDateFormat("yyyy-MM-dd HH:mm:ss");

    @Around("execution(* uml.tech.bigdata.daprservicecommand.controller.*.*(..))")
    public Object around(ProceedingJoinPoint proceedingJoinPoint) throws Throwable {
        ServletRequestAttributes servletRequestAttributes=(ServletRequestAttributes) RequestContextHolder.getRequestAttributes() ;
        HttpServletRequest request = servletRequestAttributes.getRequest();

        JSONObject headers=new JSONObject();
        Enumeration<String> headerNames = request.getHeaderNames();
        while (headerNames.hasMoreElements()){
            String key=headerNames.nextElement();
            String value=  request.getHeader(key);
            headers.set(key,value);
        }
        // Starts with the traceparent header value (null when absent), then all headers as JSON.
        log.debug("{} {}",headers.getStr("traceparent"),headers.toString());
        Object[] args = proceedingJoinPoint.getArgs();
        log.debug("{} 调用 {} 参数 {}",headers.getStr("traceparent"), proceedingJoinPoint.getSignature().toString(),JSONUtil.toJsonStr(args));
        // The same argument array is passed on unchanged. If the controller throws, the exception
        // propagates and the return log line is skipped.
        Object proceed = proceedingJoinPoint.proceed(args);
        log.debug("返回 {}",JSONUtil.toJsonStr(proceed,jsonConfig));
        return proceed;
    }

    /**
     * Matches every CommandController method except mein, so /command/mein skips the access-code
     * check while all other command endpoints require it.
     */
    @Around(value = "" +
            "execution(* uml.tech.bigdata.daprservicecommand.controller.CommandController.*(..))&&"+
                    "!execution(* uml.tech.bigdata.daprservicecommand.controller.CommandController.mein(..))")
    public Object checkAccess(ProceedingJoinPoint proceedingJoinPoint) throws Throwable {
        Object[] args = proceedingJoinPoint.getArgs();

        ServletRequestAttributes servletRequestAttributes=(ServletRequestAttributes) RequestContextHolder.getRequestAttributes() ;
        HttpServletRequest request = servletRequestAttributes.getRequest();
        Map<String,String> headers=new HashMap<>();
        Enumeration<String> headerNames = request.getHeaderNames();
        while (headerNames.hasMoreElements()){
            String name;
            headers.put(name=headerNames.nextElement(),request.getHeader(name));
        }
        Result result=new Result();
        String rootOrgId = headers.get("root-org-id");
        // A missing or empty root-org-id stops here with status 1, and the controller is never
        // called.
        if(StrUtil.isEmpty(rootOrgId)){
            result.setStatus(1);
            result.setMessage("根机构ID不能为空");
            return result;
        }


        // Assumes the first argument is the request body. It is converted to JSON to read gacType
        // and code, so every guarded method must take its params object first. A missing gacType
        // or code is passed on as null.
        JSONObject o=JSONUtil.parseObj(args[0]);
        result = authorization(headers,rootOrgId,o.getInt("gacType"),o.getStr("code"));
        // Status 1 means denial, and the denial Result is returned in place of the controller's
        // own return value.
        if(result.getStatus()==1){
            return result;
        }

        return proceedingJoinPoint.proceed(args);
    }

    /**
     * Dapr app ID of the service that holds the access codes, read from the
     * dapr.service.id.mysql.common property.
     */
    @Value("${dapr.service.id.mysql.common}")
    String daprMysqlCommonServiceId;
    /**
     * Returns status 0 only when the remote lookup yields exactly the given code, and 1 otherwise.
     * All incoming headers are forwarded with the invocation.
     */
    public Result authorization(Map<String, String> headers, String rootOrgId, Integer gacType, String code) {
        Result result=new Result();
        Map<String,Object> param=new HashMap();
        param.put("orgId",rootOrgId);
        param.put("gacType",gacType);


        // Sends orgId and gacType to /remoteAccessCodeConfiguration/selectCode and reads the
        // reply's data as the configured code string.
        Result<String> codeResult=
                daprUtil.invokeMethod(daprMysqlCommonServiceId,"/remoteAccessCodeConfiguration/selectCode",param,headers,new TypeRef<Result<String>>(){});

        // the request's code must match the access code configured for the organization
        if(codeResult!=null&&codeResult.getData()!=null&&codeResult.getData().equals(code)){
            result.setStatus(0);
            result.setMessage("授权码通过");
        }else{
            // A null reply, null data or any mismatch lands here. Because equals is
            // case-sensitive, a configured "A1B2" rejects a request code of "a1b2".
            result.setStatus(1);
            result.setMessage("授权码有误");
        }

        return result;

    }
}
