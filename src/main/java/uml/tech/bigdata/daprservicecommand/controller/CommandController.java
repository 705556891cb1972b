/*
 * Exposes the /command POST endpoints. Each takes a validated JSON body plus the full header map
 * and returns CommandLogService's Result unchanged. Before a handler runs, Spring validates the
 * body, and validation failures go to GlobalExceptionHandler. For every endpoint except /mein,
 * ServiceLogAspect then checks root-org-id and the access code carried in the body. The service
 * therefore receives root-org-id, traceparent and any other caller headers. meterTimeOffset is the
 * only handler that runs its own range checks before delegating.
 */
package uml.tech.bigdata.daprservicecommand.controller;

import io.dapr.client.DaprClient;

import java.util.List;
import java.util.Map;

import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

import uml.tech.bigdata.daprservicecommand.pojo.param.CanIdsCancelParams;
import uml.tech.bigdata.daprservicecommand.pojo.param.CanIdsSetParams;
import uml.tech.bigdata.daprservicecommand.pojo.param.CloseLockEnableParams;
import uml.tech.bigdata.daprservicecommand.pojo.param.DidParams;
import uml.tech.bigdata.daprservicecommand.pojo.param.GatewayParams;
import uml.tech.bigdata.daprservicecommand.pojo.param.HeartbeatFrequercyParams;
import uml.tech.bigdata.daprservicecommand.pojo.param.LockParams;
import uml.tech.bigdata.daprservicecommand.pojo.param.LogsUploadAddressParams;
import uml.tech.bigdata.daprservicecommand.pojo.param.MachineTypeParams;
import uml.tech.bigdata.daprservicecommand.pojo.param.MeinParams;
import uml.tech.bigdata.daprservicecommand.pojo.param.MeterTimeOffsetParams;
import uml.tech.bigdata.daprservicecommand.pojo.param.NumberOfPackageParams;
import uml.tech.bigdata.daprservicecommand.pojo.param.OpenLockEnabledParams;
import uml.tech.bigdata.daprservicecommand.pojo.param.RealtimeParams;
import uml.tech.bigdata.daprservicecommand.pojo.param.ReportDataEncryptParams;
import uml.tech.bigdata.daprservicecommand.pojo.param.SleepTimeParams;
import uml.tech.bigdata.daprservicecommand.pojo.param.TripleParams;
import uml.tech.bigdata.daprservicecommand.pojo.param.UnlockParams;
import uml.tech.bigdata.daprservicecommand.pojo.param.UpgradeParams;
import uml.tech.bigdata.daprservicecommand.pojo.param.UploadDataContent;
import uml.tech.bigdata.daprservicecommand.pojo.param.UploadDataModelParams;
import uml.tech.bigdata.daprservicecommand.pojo.param.UploadDataTypeParams;
import uml.tech.bigdata.daprservicecommand.pojo.param.UploadFrequercyParams;
import uml.tech.bigdata.daprservicecommand.pojo.param.VinParams;
import uml.tech.bigdata.daprservicecommand.pojo.result.Result;
import uml.tech.bigdata.daprservicecommand.pojo.result.SendInfo;
import uml.tech.bigdata.daprservicecommand.service.CommandLogService;

@RestController
@CrossOrigin
@RequestMapping("/command")
public class CommandController {

    final CommandLogService commandLogService;

    final DaprClient daprClient;

    /**
     * Constructor injection; the DaprClient comes from DaprConfig.
     */
    public CommandController(CommandLogService commandLogService, DaprClient daprClient) {
        this.commandLogService = commandLogService;
        this.daprClient = daprClient;
    }

    /**
     * The body parameter comes first in every handler here. ServiceLogAspect.checkAccess reads
     * gacType and code from the first argument, so reordering parameters would break the access
     * check.
     */
    @PostMapping(value = "/lock")
    public Result<List<SendInfo>> lock(@RequestBody @Validated LockParams params,@RequestHeader Map<String,String> headers){
        // A denied access code never reaches this line, because the aspect returns its own Result
        // instead.
        return commandLogService.sendLock(headers,params);
    }

    /**
     * Like lock, this endpoint does not declare root-org-id as a required header. An empty value
     * is still rejected by the aspect, which returns its own status-1 Result.
     */
    @PostMapping(value = "/unlock")
    public Result<List<SendInfo>> unlock(@RequestBody @Validated UnlockParams params,@RequestHeader Map<String,String> headers) {
        return commandLogService.sendUnLock(headers, params);
    }

    /**
     * Declaring root-org-id as required makes argument resolution fail before the aspects run when
     * the header is missing. GlobalExceptionHandler then answers with status 503 rather than the
     * aspect's status 1.
     */
    @PostMapping(value = "/openLockEnabled")
    public Result<List<SendInfo>> openLockEnabled(@RequestBody @Validated OpenLockEnabledParams params,@RequestHeader Map<String,String> headers,@RequestHeader("root-org-id") String rootOrgId) {
        return commandLogService.openLockEnabled(headers,params);
    }

    @PostMapping(value = "/closeLockEnabled")
    public Result<List<SendInfo>> closeLockEnabled(@RequestBody @Validated CloseLockEnableParams params,@RequestHeader Map<String,String> headers,@RequestHeader("root-org-id") String rootOrgId) {
        return commandLogService.closeLockEnabled(headers,params);
    }


    /**
     * The only command endpoint outside checkAccess, so it runs without an access code. It still
     * fails without root-org-id because of the required header parameter.
     */
    @PostMapping(value = "/mein")
    public Result mein(@RequestBody @Validated MeinParams params,@RequestHeader Map<String,String> headers,@RequestHeader("root-org-id") String rootOrgId) {
        return commandLogService.mein(headers, params);
    }

    @PostMapping(value = "/gateway")
    public Result gateway(@RequestBody @Validated GatewayParams params,@RequestHeader Map<String,String> headers,@RequestHeader("root-org-id") String rootOrgId) {
        return commandLogService.gateway(headers, params);
    }

    @PostMapping(value = "/upgrade")
    public Result upgrade(@RequestBody @Validated UpgradeParams params,@RequestHeader Map<String,String> headers,@RequestHeader("root-org-id") String rootOrgId) {
        return commandLogService.upgrade(headers, params);
    }

    @PostMapping(value = "/triple")
    public Result triple(@RequestBody @Validated  TripleParams params,@RequestHeader Map<String,String> headers,@RequestHeader("root-org-id") String rootOrgId) {
        return commandLogService.triple(headers, params);
    }

    @PostMapping(value = "/realtime")
    public Result realtime(@RequestBody @Validated RealtimeParams params,@RequestHeader Map<String,String> headers,@RequestHeader("root-org-id") String rootOrgId) {
        return commandLogService.realtime(headers, params);
    }

    @PostMapping(value = "/uploadDateType")
    public Result uploadDateTypeSet(@RequestBody @Validated UploadDataTypeParams params,@RequestHeader Map<String,String> headers,@RequestHeader("root-org-id") String rootOrgId) {
        return commandLogService.uploadDateTypeSet(headers, params);
    }

    /**
     * From here on, handlers do not declare root-org-id, so its presence is enforced only by
     * checkAccess.
     */
    @PostMapping(value = "/machineType")
    public Result setMachineType(@RequestBody @Validated MachineTypeParams params,@RequestHeader Map<String,String> headers) {
        return commandLogService.setMachineType(headers, params);
    }

    /**
     * Delegates to uploadInterval. /gbUploadFrequency below takes the same params type but calls
     * gbUploadFrequency, so the two endpoints trigger different service methods despite the shared
     * body.
     */
    @PostMapping(value = "/uploadFrequency")
    public Result uploadFrequency(@RequestBody @Validated UploadFrequercyParams params,@RequestHeader Map<String,String> headers) {
        return commandLogService.uploadInterval(headers, params);
    }

    @PostMapping(value = "/sleepTime")
    public Result sleepTime(@RequestBody @Validated SleepTimeParams params,@RequestHeader Map<String,String> headers) {
        return commandLogService.sleepTime(headers, params);
    }

    @PostMapping(value = "/gbUploadFrequency")
    public Result gbUploadFrequency(@RequestBody @Validated UploadFrequercyParams params,@RequestHeader Map<String,String> headers) {
        return commandLogService.gbUploadFrequency(headers, params);
    }

    @PostMapping(value = "/reportDataEncrypt")
    public Result reportDataEncrypt(@RequestBody @Validated ReportDataEncryptParams params,@RequestHeader Map<String,String> headers) {
        return commandLogService.reportDataEncrypt(headers, params);
    }

    @PostMapping(value = "/numbersOfPackage10Seconds")
    public Result numbersOfPackage10Seconds(@RequestBody @Validated NumberOfPackageParams params,@RequestHeader Map<String,String> headers) {
        return commandLogService.numbersOfPackage10Seconds(headers, params);
    }

    @PostMapping(value = "/logsUploadAddress")
    public Result logsUploadAddress(@RequestBody @Validated LogsUploadAddressParams params,@RequestHeader Map<String,String> headers) {
            return commandLogService.logsUploadAddress(headers, params);
    }

    /**
     * Validates the offset type and its allowed value range before anything is sent. Any failure
     * returns status 1 with a message and skips the service call.
     */
    @PostMapping(value = "/meterTimeOffset")
    public Result meterTimeOffset(@RequestBody @Validated MeterTimeOffsetParams params,@RequestHeader Map<String,String> headers) {
        Result result = new Result();
        // 0xEE and 0xFE are 238 and 254 as ints. Any other type except 0x00 is rejected.
        if(!(params.getOffsetType() == 0x00 || params.getOffsetType() == 0xEE || params.getOffsetType() == 0xFE)){
            result.setMessage("偏移类型有误");
            result.setStatus(1);
            return result;
        }else{
            // 0x00 allows 0 to 10, 0xEE allows 0 to 20 and 0xFE allows 0 to 50, all inclusive. For
            // example, type 238 with value 15 passes, while type 254 with value 60 returns the
            // [0,50] message.
            if(params.getOffsetType() == 0x00){
                if(params.getOffsetValue() < 0  || params.getOffsetValue() > 10){
                    result.setMessage("偏移值范围[0,10]");
                    result.setStatus(1);
                    return result;
                }
            }else if(params.getOffsetType() == 0xEE){
                if(params.getOffsetValue() < 0  || params.getOffsetValue() > 20){
                    result.setMessage("偏移值范围[0,20]");
                    result.setStatus(1);
                    return result;
                }
            }else if(params.getOffsetType() == 0xFE){
                if(params.getOffsetValue() < 0  || params.getOffsetValue() > 50){
                    result.setMessage("偏移值范围[0,50]");
                    result.setStatus(1);
                    return result;
                }
            }
        }

        // Reached only when both the type and the value are in range.
        return commandLogService.meterTimeOffset(headers, params);
    }

    @PostMapping(value = "/heartbeatFrequercy")
    public Result heartbeatFrequercy(@RequestBody @Validated HeartbeatFrequercyParams params,@RequestHeader Map<String,String> headers) {
        return commandLogService.heartbeatFrequercy(headers, params);
    }

    @PostMapping(value = "/setVin")
    public Result setVin(@RequestBody @Validated VinParams params,@RequestHeader Map<String,String> headers) {
        return commandLogService.setVin(headers, params);
    }

    @PostMapping(value = "/setDid")
    public Result setDid(@RequestBody @Validated DidParams params,@RequestHeader Map<String,String> headers) {
        return commandLogService.setDid(headers, params);
    }

    @PostMapping(value = "/setUploadModel")
    public Result setUploadModel(@RequestBody @Validated UploadDataModelParams params,@RequestHeader Map<String,String> headers) {
        return commandLogService.setUploadModel(headers, params);
    }

    @PostMapping(value = "/setCandIds")
    public Result setCandIds(@RequestBody @Validated CanIdsSetParams params,@RequestHeader Map<String,String> headers) {
        return commandLogService.setCandIds(headers, params);
    }

    @PostMapping(value = "/cancelCandIds")
    public Result cancelCandIds(@RequestBody @Validated CanIdsCancelParams params,@RequestHeader Map<String,String> headers) {
        return commandLogService.cancelCandIds(headers, params);
    }

    /**
     * The body type is UploadDataContent itself, but it still goes through validation and the
     * access check like the other endpoints.
     */
    @PostMapping(value = "/uploadDataContent")
    public Result uploadDataContent(@RequestBody @Validated UploadDataContent params,@RequestHeader Map<String,String> headers) {
        return commandLogService.uploadDataContent(headers, params);
    }
}
