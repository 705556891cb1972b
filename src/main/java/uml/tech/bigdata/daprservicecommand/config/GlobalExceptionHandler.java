/*
 * Turns exceptions thrown while handling a request into a Result body. Validation failures become
 * a comma-joined list of field messages, and any other exception passes its own message through.
 * Both handlers keep HTTP 200 and put 503 inside the Result, so clients must read the Result
 * status, not the HTTP code.
 */
package uml.tech.bigdata.daprservicecommand.config;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.StrUtil;
import cn.hutool.log.Log;
import cn.hutool.log.LogFactory;

import java.util.ArrayList;
import java.util.List;

import org.springframework.http.HttpStatus;
import org.springframework.validation.BindingResult;
import org.springframework.web.bind.MethodArgumentNotValidException;
import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.bind.annotation.ResponseStatus;
import org.springframework.web.bind.annotation.RestControllerAdvice;

import uml.tech.bigdata.daprservicecommand.pojo.result.Result;

@RestControllerAdvice
public class GlobalExceptionHandler {

    Log log= LogFactory.get();
    @ExceptionHandler(value = MethodArgumentNotValidException.class)
    @ResponseStatus(code = HttpStatus.OK)
    public Result handlerValidException(MethodArgumentNotValidException e){
        log.error(e);
        BindingResult r = e.getBindingResult();
        List<String> errorList=new ArrayList<>();
        // Each field error becomes "field message", and they are joined with commas. For example,
        // two failing fields give "vin must not be blank,did must not be null". Object-level
        // errors are left out.
        r.getFieldErrors().forEach(item->{
            errorList.add(StrUtil.format("{} {}",item.getField(),item.getDefaultMessage()));
        });
        Result result=new Result();
        result.setStatus(HttpStatus.SERVICE_UNAVAILABLE.value());
        result.setMessage(CollUtil.join(errorList,","));
        return result;
    }

    @ExceptionHandler(value = Exception.class)
    @ResponseStatus(code = HttpStatus.OK)
    public Result handler(Exception e){
        log.error(e);
        Result result=new Result();
        result.setStatus(HttpStatus.SERVICE_UNAVAILABLE.value());
        result.setMessage(e.getMessage());
        return result;
    }
}
