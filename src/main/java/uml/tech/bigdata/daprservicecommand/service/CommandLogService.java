/*
 * Declares twenty-five operations, each taking a map of string keys to string values plus one
 * typed parameter object and returning a Result. The first ten fix the payload as a list of
 * SendInfo. The other fifteen return a raw Result, which gives callers no compile-time payload
 * type. The interface holds no state and requires no order of calls.
 */
package uml.tech.bigdata.daprservicecommand.service;

import java.util.List;
import java.util.Map;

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

public interface CommandLogService {

    /**
     * The ten methods from here through uploadDateTypeSet return Result<List<SendInfo>>, so an
     * implementation must supply a list of SendInfo, and callers can read it without a cast.
     */
    Result<List<SendInfo>> sendLock(Map<String, String> commonParams, LockParams params);

    Result<List<SendInfo>> sendUnLock(Map<String, String> commonParams, UnlockParams params);

    Result<List<SendInfo>> mein(Map<String, String> commonParams, MeinParams params);

    Result<List<SendInfo>> openLockEnabled(Map<String, String> commonParams, OpenLockEnabledParams params);

    Result<List<SendInfo>> closeLockEnabled(Map<String, String> commonParams, CloseLockEnableParams params);

    Result<List<SendInfo>> upgrade(Map<String, String> commonParams, UpgradeParams params);

    Result<List<SendInfo>> gateway(Map<String, String> commonParams, GatewayParams params);

    Result<List<SendInfo>> triple(Map<String, String> commonParams, TripleParams params);

    Result<List<SendInfo>> realtime(Map<String, String> commonParams, RealtimeParams params);

    /**
     * UploadDataTypeParams has the same fields as the UploadDataModelParams taken by
     * setUploadModel. Because the types differ, a caller must build the class that matches the
     * method it calls.
     */
    Result<List<SendInfo>> uploadDateTypeSet(Map<String, String> commonParams, UploadDataTypeParams params);

    /**
     * From here on each method returns a raw Result. Assigning that to a parameterized Result
     * compiles only with an unchecked conversion warning.
     */
    Result setMachineType(Map<String, String> commonParams, MachineTypeParams params);

    /**
     * This method and gbUploadFrequency both accept UploadFrequercyParams, so the method called,
     * not the parameter type, decides which operation a request is for. That class lets the
     * vehicle list be null or empty.
     */
    Result uploadInterval(Map<String, String> commonParams, UploadFrequercyParams params);

    Result sleepTime(Map<String, String> commonParams, SleepTimeParams params);

    Result gbUploadFrequency(Map<String, String> commonParams, UploadFrequercyParams params);

    Result reportDataEncrypt(Map<String, String> commonParams, ReportDataEncryptParams params);

    Result numbersOfPackage10Seconds(Map<String, String> commonParams, NumberOfPackageParams params);

    Result logsUploadAddress(Map<String, String> commonParams, LogsUploadAddressParams params);

    Result meterTimeOffset(Map<String, String> commonParams, MeterTimeOffsetParams params);

    Result heartbeatFrequercy(Map<String, String> commonParams, HeartbeatFrequercyParams params);

    Result setVin(Map<String, String> commonParams, VinParams params);

    Result setDid(Map<String, String> commonParams, DidParams params);

    Result setUploadModel(Map<String, String> commonParams, UploadDataModelParams params);

    Result setCandIds(Map<String, String> commonParams, CanIdsSetParams params);

    Result cancelCandIds(Map<String, String> commonParams, CanIdsCancelParams params);

    Result uploadDataContent(Map<String, String> commonParams, UploadDataContent params);
}
