/*
 * Turns operator requests into per-device text commands, saves a log row for each one, and hands
 * each command to a Kafka bridge service over Dapr. Each command method follows the same path. For
 * every vehicle it builds a parameter map, draws a Snowflake id, formats a line with
 * concatProtocol and mapToString, stamps the log entity, and buckets the line by gateway with
 * classify. After the loop the whole batch is saved through NrvpMapper, and only then does send
 * deliver every bucketed line, returning one SendInfo per line with its did and a success flag.
 * The topic buckets are local to each call, so calls share only the injected beans and the logger.
 */
package uml.tech.bigdata.daprservicecommand.service.impl;

import cn.hutool.core.codec.Base64;
import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.date.DateUtil;
import cn.hutool.core.lang.Snowflake;
import cn.hutool.core.util.StrUtil;
import cn.hutool.crypto.SecureUtil;
import cn.hutool.log.Log;
import cn.hutool.log.LogFactory;

import io.dapr.utils.TypeRef;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.logging.log4j.util.Base64Util;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import uml.tech.bigdata.daprservicecommand.mapper.nrvp.NrvpMapper;
import uml.tech.bigdata.daprservicecommand.pojo.common.GeneralCommand;
import uml.tech.bigdata.daprservicecommand.pojo.kafka.KafkaResult;
import uml.tech.bigdata.daprservicecommand.pojo.kafka.SendParam;
import uml.tech.bigdata.daprservicecommand.pojo.param.CanIdsCancelParams;
import uml.tech.bigdata.daprservicecommand.pojo.param.CanIdsSetParams;
import uml.tech.bigdata.daprservicecommand.pojo.param.CloseLockEnableParams;
import uml.tech.bigdata.daprservicecommand.pojo.param.DidParams;
import uml.tech.bigdata.daprservicecommand.pojo.param.Gateway;
import uml.tech.bigdata.daprservicecommand.pojo.param.GatewayParams;
import uml.tech.bigdata.daprservicecommand.pojo.param.HeartbeatFrequercyParams;
import uml.tech.bigdata.daprservicecommand.pojo.param.Lock;
import uml.tech.bigdata.daprservicecommand.pojo.param.LockEnabled;
import uml.tech.bigdata.daprservicecommand.pojo.param.LockParams;
import uml.tech.bigdata.daprservicecommand.pojo.param.LogsUploadAddressParams;
import uml.tech.bigdata.daprservicecommand.pojo.param.MachineTypeParams;
import uml.tech.bigdata.daprservicecommand.pojo.param.Mein;
import uml.tech.bigdata.daprservicecommand.pojo.param.MeinParams;
import uml.tech.bigdata.daprservicecommand.pojo.param.MeterTimeOffsetParams;
import uml.tech.bigdata.daprservicecommand.pojo.param.NumberOfPackageParams;
import uml.tech.bigdata.daprservicecommand.pojo.param.OpenLockEnabledParams;
import uml.tech.bigdata.daprservicecommand.pojo.param.Realtime;
import uml.tech.bigdata.daprservicecommand.pojo.param.RealtimeParams;
import uml.tech.bigdata.daprservicecommand.pojo.param.ReportDataEncryptParams;
import uml.tech.bigdata.daprservicecommand.pojo.param.SleepTimeParams;
import uml.tech.bigdata.daprservicecommand.pojo.param.Triple;
import uml.tech.bigdata.daprservicecommand.pojo.param.TripleParams;
import uml.tech.bigdata.daprservicecommand.pojo.param.Unlock;
import uml.tech.bigdata.daprservicecommand.pojo.param.UnlockParams;
import uml.tech.bigdata.daprservicecommand.pojo.param.Upgrade;
import uml.tech.bigdata.daprservicecommand.pojo.param.UpgradeParams;
import uml.tech.bigdata.daprservicecommand.pojo.param.UploadDataContent;
import uml.tech.bigdata.daprservicecommand.pojo.param.UploadDataModelParams;
import uml.tech.bigdata.daprservicecommand.pojo.param.UploadDataTypeParams;
import uml.tech.bigdata.daprservicecommand.pojo.param.UploadFrequercyParams;
import uml.tech.bigdata.daprservicecommand.pojo.param.VehicleInfo;
import uml.tech.bigdata.daprservicecommand.pojo.param.VinParams;
import uml.tech.bigdata.daprservicecommand.pojo.result.Result;
import uml.tech.bigdata.daprservicecommand.pojo.result.SendInfo;
import uml.tech.bigdata.daprservicecommand.service.CommandLogService;
import uml.tech.bigdata.daprservicecommand.util.Constant;
import uml.tech.bigdata.daprservicecommand.util.DaprUtil;

@Service
@Transactional
public class CommandLogServiceImpl implements CommandLogService {
    /**
     * Dapr helper through which both send methods call the Kafka bridge service.
     */
    final DaprUtil daprUtil;
    /**
     * Supplies one id per vehicle per request. That id is both the log row id and the command
     * number written into the line, which ties each stored row to the text that was sent.
     */
    final Snowflake snowflake;
    /**
     * Batch persistence for the command logs. Each method calls the batch insert that matches its
     * entity type, and the GeneralCommand methods share batchGeneralCommand.
     */
    final NrvpMapper nrvpMapper;

    /**
     * Injected from the dapr.service.id.mysql.common property when the bean is created.
     */
    @Value("${dapr.service.id.mysql.common}")
    String daprMysqlCommonServiceId;
    /**
     * Hutool resolves the logger for the class that calls get, which here is this class.
     */
    Log log = LogFactory.get();

    /**
     * Constructor injection: Spring supplies all three beans through this single constructor,
     * which lets the fields be final.
     */
    public CommandLogServiceImpl(Snowflake snowflake, NrvpMapper nrvpMapper, DaprUtil daprUtil) {
        this.snowflake = snowflake;
        this.nrvpMapper = nrvpMapper;
        this.daprUtil = daprUtil;
    }

    /**
     * 将数据根据协议进行收集,用于kafka数据发送
     *
     * @param type     协议标识符
     * @param line     指令
     * @param topicMsg 指令信息map
     */
    public void classify(Integer type, String line, Map<String, List<String>> topicMsg) {
        // classify adds to the caller's map in place and returns nothing, so every call during one
        // request fills the same buckets.
        String topic;
        // The gateway code picks the request topic. Codes 1, 2 and 3 have their own topics, while
        // 4 and every other value fall to the GB4 topic. A null code throws NullPointerException
        // when it is unboxed for the switch. Example: gateway 2 files the line under
        // DS_REQUEST_808, and gateway 7 files it under DS_REQUEST_NJ_GB4.
        switch (type) {
            case 1:
                topic = Constant.DS_REQUEST_NJ;
                break;
            case 2:
                topic = Constant.DS_REQUEST_808;
                break;
            case 3:
                topic = Constant.DS_REQUEST_LSD;
                break;
            case 4:
                topic = Constant.DS_REQUEST_NJ_GB4;
                break;
            default:
                topic = Constant.DS_REQUEST_NJ_GB4;
        }
        // getOrDefault returns the existing list when the topic already has one, so lines for a
        // topic collect in call order. The put below matters only the first time, when the fresh
        // list has to be stored.
        List<String> lines = topicMsg.getOrDefault(topic, new ArrayList<>());
        lines.add(line);
        topicMsg.put(topic, lines);
    }

    /**
     * 车门上锁操作日志保存 获取到命令发送给kafka
     *
     * @param headers    请求头
     * @param lockParams 上锁参数
     * @return 发送结果
     */
    @Override
    public Result<List<SendInfo>> sendLock(Map<String, String> headers, LockParams lockParams) {
        // Topic buckets for this request alone; classify fills them inside the loop and send walks
        // them after the save.
        Map<String, List<String>> topicMsg = new HashMap<>();
        List<Lock> logs = new ArrayList<>();
        // The Lock entries from the request are filled in and saved as they are, so the request
        // objects themselves are changed rather than copied.
        lockParams.getVehicleInfos().forEach(lockInfo -> {
            Map<String, String> controlParams = new HashMap<>();
            // The operate type is shifted into the F003 value. The subtraction runs before the
            // string concatenation, so operate type 12 gives "1" and 11 gives "0".
            controlParams.put(Constant.COMMAND_F003, lockParams.getOperateType() - 11 + "");
            String id = snowflake.nextIdStr();
            // Built with COMMAND_CONTROL from a map holding only F003, so the line carries a
            // single ",key:value" pair.
            String comandStr = concatProtocol(Constant.COMMAND_CONTROL, lockInfo.getDid(), id, controlParams);
            lockInfo.setSentCommand(comandStr);
            lockInfo.setId(id);
            lockInfo.setOrgId(lockParams.getOrgId());
            lockInfo.setOperateType(lockParams.getOperateType());
            lockInfo.setOperateTypeName(lockParams.getOperateTypeName());
            lockInfo.setOperateUname(lockParams.getOperateUname());
            logs.add(lockInfo);
            classify(lockInfo.getGateWay(), comandStr, topicMsg);
        });
        // The whole batch is written before any line is sent, so rows exist even for lines whose
        // delivery later reports failure.
        nrvpMapper.batchLockSave(logs);
        var mapResult = new Result<List<SendInfo>>();
        // The result list holds one entry per line, grouped by topic in HashMap iteration order.
        var send = this.send(topicMsg, headers);
        mapResult.setData(send);
        return mapResult;
    }

    /**
     * 解锁日志保存 获取到命令发送给kafka
     *
     * @param headers      请求头
     * @param unlockParams 解锁参数
     * @return 发送结果
     */
    @Override
    public Result<List<SendInfo>> sendUnLock(Map<String, String> headers, UnlockParams unlockParams) {
        Map<String, List<String>> topicMsg = new HashMap<>();
        List<Unlock> logs = new ArrayList<>();
        // Same flow as sendLock, but the operate type is turned into an unlock grade under F002
        // and rows go through batchUnlockSave.
        unlockParams.getVehicleInfos().forEach(unlockInfo -> {
            Map<String, String> controlParams = new HashMap<>();
            // The grade is the operate type minus 20, so operate type 22 gives grade 2, written as
            // "2".
            Integer grade = unlockParams.getOperateType() - 20;
            controlParams.put(Constant.COMMAND_F002, String.valueOf(grade));
            String id = snowflake.nextIdStr();
            String comandStr = concatProtocol(Constant.COMMAND_CONTROL, unlockInfo.getDid(), id, controlParams);
            unlockInfo.setSentCommand(comandStr);
            unlockInfo.setId(id);
            unlockInfo.setOrgId(unlockParams.getOrgId());
            unlockInfo.setOperateType(unlockParams.getOperateType());
            unlockInfo.setOperateTypeName(unlockParams.getOperateTypeName());
            unlockInfo.setOperateUname(unlockParams.getOperateUname());
            logs.add(unlockInfo);
            classify(unlockInfo.getGateWay(), comandStr, topicMsg);
        });
        // Save-then-send order matches sendLock, so every unlock row is stored before any delivery
        // result is known.
        nrvpMapper.batchUnlockSave(logs);
        var mapResult = new Result<List<SendInfo>>();
        var send = this.send(topicMsg, headers);
        mapResult.setData(send);
        return mapResult;
    }

    /**
     * 发送mein指令 获取到命令发送给kafka
     *
     * @param headers    请求头
     * @param meinParams mein指令参数
     * @return 发送结果
     */
    @Override
    public Result<List<SendInfo>> mein(Map<String, String> headers, MeinParams meinParams) {
        Map<String, List<String>> topicMsg = new HashMap<>();
        List<Mein> logs = new ArrayList<>();
        meinParams.getVehicleInfos().forEach(mein -> {
            Map<String, String> controlParams = new HashMap<>();
            // The request's parameter is Base64-encoded with Hutool before it goes under
            // COMMAND_256, while the log keeps the unencoded value set below.
            controlParams.put(Constant.COMMAND_256, Base64.encode(meinParams.getCommandParam()));
            String id = snowflake.nextIdStr();
            // Uses COMMAND_SETARG as the command type, where the lock and unlock methods use
            // COMMAND_CONTROL.
            String comandStr = concatProtocol(Constant.COMMAND_SETARG, mein.getDid(), id, controlParams);
            // classify runs here before the entity is stamped; the order has no effect because the
            // line is already built.
            classify(mein.getGateWay(), comandStr, topicMsg);
            mein.setId(id);
            mein.setSentCommand(comandStr);
            mein.setOperateUname(meinParams.getOperateUname());
            mein.setOrgId(meinParams.getOrgId());
            mein.setCommandName(meinParams.getCommandName());
            mein.setCommandParam(meinParams.getCommandParam());
            logs.add(mein);
        });
        // Mein rows keep both the command name and the raw parameter from the request alongside
        // the encoded line.
        nrvpMapper.batchMeinSave(logs);
        var mapResult = new Result<List<SendInfo>>();
        var send = this.send(topicMsg, headers);
        mapResult.setData(send);
        return mapResult;
    }

    /**
     * 锁闭锁功能开启 获取到命令发送给kafka
     *
     * @param headers   请求头
     * @return 发送结果
     */
    @Override
    public Result<List<SendInfo>> openLockEnabled(Map<String, String> headers, OpenLockEnabledParams lockEnabledParams) {
        Map<String, List<String>> topicMsg = new HashMap<>();
        List<LockEnabled> logs = new ArrayList<>();
        lockEnabledParams.getVehicleInfos().forEach(lockInfo -> {
            Map<String, String> controlParams = new HashMap<>();

            // The F004 value is the only difference from closeLockEnabled: "0" here and "1" there.
            // Both write through batchLockEnabledSave.
            controlParams.put(Constant.COMMAND_F004, "0");
            String id = snowflake.nextIdStr();
            String comandStr = concatProtocol(Constant.COMMAND_CONTROL, lockInfo.getDid(), id, controlParams);
            lockInfo.setSentCommand(comandStr);
            lockInfo.setId(id);
            lockInfo.setOrgId(lockEnabledParams.getOrgId());
            lockInfo.setOperateType(lockEnabledParams.getOperateType());
            lockInfo.setOperateTypeName(lockEnabledParams.getOperateTypeName());
            lockInfo.setOperateUname(lockEnabledParams.getOperateUname());
            logs.add(lockInfo);
            classify(lockInfo.getGateWay(), comandStr, topicMsg);
        });
        nrvpMapper.batchLockEnabledSave(logs);
        var mapResult = new Result<List<SendInfo>>();
        var send = this.send(topicMsg, headers);
        mapResult.setData(send);
        return mapResult;
    }

    /**
     * 锁闭锁功能关闭 获取到命令发送给kafka
     *
     * @param headers   请求头
     * @return 发送结果
     */
    @Override
    public Result<List<SendInfo>> closeLockEnabled(Map<String, String> headers, CloseLockEnableParams closeLockEnableParams) {
        Map<String, List<String>> topicMsg = new HashMap<>();
        List<LockEnabled> logs = new ArrayList<>();
        closeLockEnableParams.getVehicleInfos().forEach(lockInfo -> {
            Map<String, String> controlParams = new HashMap<>();
            // Mirror of openLockEnabled with F004 set to "1"; the operate type and name come from
            // the request and are all that tells the two kinds of row apart.
            controlParams.put(Constant.COMMAND_F004, "1");
            String id = snowflake.nextIdStr();
            String comandStr = concatProtocol(Constant.COMMAND_CONTROL, lockInfo.getDid(), id, controlParams);
            lockInfo.setSentCommand(comandStr);
            lockInfo.setId(id);
            lockInfo.setOrgId(closeLockEnableParams.getOrgId());
            lockInfo.setOperateType(closeLockEnableParams.getOperateType());
            lockInfo.setOperateTypeName(closeLockEnableParams.getOperateTypeName());
            lockInfo.setOperateUname(closeLockEnableParams.getOperateUname());
            logs.add(lockInfo);
            classify(lockInfo.getGateWay(), comandStr, topicMsg);
        });
        // Shares batchLockEnabledSave with openLockEnabled.
        nrvpMapper.batchLockEnabledSave(logs);
        var mapResult = new Result<List<SendInfo>>();
        var send = this.send(topicMsg, headers);
        mapResult.setData(send);
        return mapResult;
    }

    /**
     * 程序升级 获取到命令发送给kafka
     *
     * @param headers       请求头
     * @param upgradeParams 程序升级参数
     * @return 发送结果
     */
    @Override
    public Result<List<SendInfo>> upgrade(Map<String, String> headers, UpgradeParams upgradeParams) {
        Map<String, List<String>> topicMsg = new HashMap<>();
        List<Upgrade> logs = new ArrayList<>();
        upgradeParams.getVehicleInfos().forEach(upgradeInfo -> {
            Map<String, String> controlParams = new HashMap<>();
            // This command carries four keys: UPDATE_KEY fixed at "1", UPDATE_MODEL, UPDATE_VALUE
            // and F112.
            controlParams.put(Constant.UPDATE_KEY, "1");
            // Module type 3 selects model "2", and any other type selects "1". A null module type
            // throws NullPointerException on longValue.
            controlParams.put(Constant.UPDATE_MODEL, upgradeParams.getUpgradeModuleType().longValue() == 3L ? "2" : "1");
            String id = snowflake.nextIdStr();
            // FTP_ADDRESS receives six values in order: user, password, host, port, file name and
            // a suffix letter. The suffix is "T" for module type 3 and "S" otherwise, chosen by
            // the same test as the model above.
            String upgradeAddress = StrUtil.format(Constant.FTP_ADDRESS, upgradeParams.getFtpUname(), upgradeParams.getFtpPwd(), upgradeParams.getFtpHost(), upgradeParams.getFtpPort(), upgradeParams.getUpgradeFileName(), upgradeParams.getUpgradeModuleType().longValue() == 3L ? "T" : "S");
            // The address bytes, in the platform default charset, are Base64-encoded. The Base64
            // alphabet has no comma or colon, so the address cannot break the ",key:value" layout
            // that mapToString produces.
            controlParams.put(Constant.UPDATE_VALUE, java.util.Base64.getEncoder().encodeToString(upgradeAddress.getBytes()));
            // The serial number goes under F112 as its decimal text.
            controlParams.put(Constant.COMMAND_F112, String.valueOf(upgradeParams.getSerialNumber()));
            String comandStr = concatProtocol(Constant.COMMAND_CONTROL, upgradeInfo.getDid(), id, controlParams);
            upgradeInfo.setSentCommand(comandStr);
            upgradeInfo.setId(id);
            upgradeInfo.setOperateUname(upgradeParams.getOperateUname());
            upgradeInfo.setUpgradeFileName(upgradeParams.getUpgradeFileName());
            upgradeInfo.setUpgradeModuleTypeName(upgradeParams.getUpgradeModuleTypeName());
            upgradeInfo.setUpgradeModuleType(upgradeParams.getUpgradeModuleType());
            upgradeInfo.setOrgId(upgradeParams.getOrgId());
            logs.add(upgradeInfo);
            classify(upgradeInfo.getGateWay(), comandStr, topicMsg);
        });
        // Upgrade rows record the file name and the module type with its name, copied from the
        // request, next to the full sent line.
        nrvpMapper.batchUpgradeSave(logs);
        var mapResult = new Result<List<SendInfo>>();
        var send = this.send(topicMsg, headers);
        mapResult.setData(send);
        return mapResult;
    }

    /**
     * 终端平台设置 获取到命令发送给kafka
     *
     * @param headers        请求头
     * @param gatewayParams 终端平台设置参数
     * @return 发送结果
     */
    @Override
    public Result<List<SendInfo>> gateway(Map<String, String> headers, GatewayParams gatewayParams) {
        Map<String, List<String>> topicMsg = new HashMap<>();
        List<Gateway> logs = new ArrayList<>();
        gatewayParams.getVehicleInfos().forEach(gateway -> {
            Map<String, String> controlParams = new HashMap<>();
            // IP and port go in as two separate keys, COMMAND_5 and COMMAND_6, with the port as
            // decimal text.
            controlParams.put(Constant.COMMAND_5, gatewayParams.getIp());
            controlParams.put(Constant.COMMAND_6, String.valueOf(gatewayParams.getPort()));
            String id = snowflake.nextIdStr();
            String comandStr = concatProtocol(Constant.COMMAND_SETARG, gateway.getDid(), id, controlParams);
            classify(gateway.getGateWay(), comandStr, topicMsg);
            gateway.setId(id);
            gateway.setSentCommand(comandStr);
            gateway.setOperateUname(gatewayParams.getOperateUname());
            gateway.setOrgId(gatewayParams.getOrgId());
            gateway.setCommandName(gatewayParams.getCommandName());
            gateway.setCommandParam(Base64Util.encode(gatewayParams.getIp() + ":" + gatewayParams.getPort()));
            logs.add(gateway);
        });
        // Gateway rows go through their own batch insert, batchGateWaySave.
        nrvpMapper.batchGateWaySave(logs);
        var mapResult = new Result<List<SendInfo>>();
        var send = this.send(topicMsg, headers);
        mapResult.setData(send);
        return mapResult;
    }

    /**
     * 三合一开关 获取到命令发送给kafka
     *
     * @param headers      请求头
     * @param tripleParams 三合一参数
     * @return 发送结果
     */
    @Override
    public Result<List<SendInfo>> triple(Map<String, String> headers, TripleParams tripleParams) {
        Map<String, List<String>> topicMsg = new HashMap<>();
        List<Triple> logs = new ArrayList<>();
        tripleParams.getVehicleInfos().forEach(triple -> {
            Map<String, String> controlParams = new HashMap<>();
            // The switch value is passed through unchanged under COMMAND_172.
            controlParams.put(Constant.COMMAND_172, tripleParams.getCommandParam());
            String id = snowflake.nextIdStr();
            String comandStr = concatProtocol(Constant.COMMAND_SETARG, triple.getDid(), id, controlParams);
            classify(triple.getGateWay(), comandStr, topicMsg);
            triple.setId(id);
            triple.setSentCommand(comandStr);
            triple.setOperateUname(tripleParams.getOperateUname());
            triple.setOrgId(tripleParams.getOrgId());
            // Only the exact text "1" gives the close name, and any other value gives the open
            // name. A null parameter throws NullPointerException here, after the line has already
            // been bucketed.
            triple.setCommandName(tripleParams.getCommandParam().equals("1") ? "关闭三合一" : "打开三合一");
            triple.setCommandParam(tripleParams.getCommandParam());
            logs.add(triple);
        });
        nrvpMapper.batchTripleSave(logs);
        var mapResult = new Result<List<SendInfo>>();
        var send = this.send(topicMsg, headers);
        mapResult.setData(send);
        return mapResult;
    }

    /**
     * 获取终端实时参数 获取到命令发送给kafka
     *
     * @param headers        请求头
     * @param realtimeParams 终端实时参数
     * @return 发送结果
     */
    @Override
    public Result<List<SendInfo>> realtime(Map<String, String> headers, RealtimeParams realtimeParams) {
        Map<String, List<String>> topicMsg = new HashMap<>();
        List<Realtime> logs = new ArrayList<>();
        realtimeParams.getVehicleInfos().forEach(realtime -> {
            Map<String, String> controlParams = new HashMap<>();
            controlParams.put(Constant.COMMAND_200, realtimeParams.getCommandParam());
            String id = snowflake.nextIdStr();
            // Built with COMMAND_GETARG, where the parameter setters use COMMAND_SETARG. The
            // request's parameter goes under COMMAND_200 unchanged and is logged unchanged too.
            String comandStr = concatProtocol(Constant.COMMAND_GETARG, realtime.getDid(), id, controlParams);
            classify(realtime.getGateWay(), comandStr, topicMsg);
            realtime.setId(id);
            realtime.setSentCommand(comandStr);
            realtime.setOperateUname(realtimeParams.getOperateUname());
            realtime.setOrgId(realtimeParams.getOrgId());
            realtime.setCommandName(realtimeParams.getCommandName());
            realtime.setCommandParam(realtimeParams.getCommandParam());
            logs.add(realtime);
        });
        // Realtime rows use batchRealTimeSave; everything else follows the shared save-then-send
        // order.
        nrvpMapper.batchRealTimeSave(logs);
        var mapResult = new Result<List<SendInfo>>();
        var send = this.send(topicMsg, headers);
        mapResult.setData(send);
        return mapResult;
    }

    /**
     * 设置数据上传方式 获取到命令发送给kafka
     *
     * @param headers           请求头
     * @param uploadDataTypeParams 上传方式参数
     * @return 发送结果
     */
    @Override
    public Result<List<SendInfo>> uploadDateTypeSet(Map<String, String> headers, UploadDataTypeParams uploadDataTypeParams) {
        Map<String, List<String>> topicMsg = new HashMap<>();
        // The logs here are the request's VehicleInfo objects, stamped in place rather than copied
        // as in the GeneralCommand methods below.
        List<VehicleInfo> logs = new ArrayList<>();
        uploadDataTypeParams.getVehicleInfos().forEach(info -> {
            Map<String, String> controlParams = new HashMap<>();
            // The type is sent as decimal text under COMMAND_257. The log records the separate
            // commandParam field from the request, which need not match the type sent.
            controlParams.put(Constant.COMMAND_257, String.valueOf(uploadDataTypeParams.getType()));
            String id = snowflake.nextIdStr();
            String comandStr = concatProtocol(Constant.COMMAND_SETARG, info.getDid(), id, controlParams);
            classify(info.getGateWay(), comandStr, topicMsg);
            info.setId(id);
            info.setSentCommand(comandStr);
            info.setOperateUname(uploadDataTypeParams.getOperateUname());
            info.setOrgId(uploadDataTypeParams.getOrgId());
            info.setCommandName(uploadDataTypeParams.getCommandName());
            info.setCommandParam(uploadDataTypeParams.getCommandParam());
            logs.add(info);
        });
        // Rows go through batchUploadDateTypeSet, not the general batch used by the methods that
        // follow.
        nrvpMapper.batchUploadDateTypeSet(logs);
        var mapResult = new Result<List<SendInfo>>();
        var send = this.send(topicMsg, headers);
        mapResult.setData(send);
        return mapResult;
    }

    /**
     * 设置整车类型 获取到命令发送给kafka
     *
     * @param headers           请求头
     * @param machineTypeParams 整车类型参数
     * @return 发送结果
     */
    @Override
    public Result setMachineType(Map<String, String> headers, MachineTypeParams machineTypeParams) {
        Map<String, List<String>> topicMsg = new HashMap<>();
        List<GeneralCommand> logs = new ArrayList<>();
        machineTypeParams.getVehicleInfos().forEach(info -> {
            // A fresh GeneralCommand receives every readable property of the vehicle entry whose
            // name and type match a writable one. Any matching vehicle fields carry over before
            // the id and operator fields below overwrite their own values.
            GeneralCommand generalCommand = new GeneralCommand();
            BeanUtils.copyProperties(info, generalCommand);
            Map<String, String> controlParams = new HashMap<>();
            // The machine type is sent as decimal text under COMMAND_258.
            controlParams.put(Constant.COMMAND_258, String.valueOf(machineTypeParams.getType()));
            String id = snowflake.nextIdStr();
            String comandStr = concatProtocol(Constant.COMMAND_SETARG, info.getDid(), id, controlParams);
            classify(info.getGateWay(), comandStr, topicMsg);
            generalCommand.setId(id);
            generalCommand.setSentCommand(comandStr);
            generalCommand.setOperateUname(machineTypeParams.getOperateUname());
            generalCommand.setOrgId(machineTypeParams.getOrgId());
            generalCommand.setCommandName(machineTypeParams.getCommandName());
            generalCommand.setCommandParam(machineTypeParams.getCommandParam());
            logs.add(generalCommand);
        });
        // Shares batchGeneralCommand with every later command method; each row keeps its own
        // command name from the request.
        nrvpMapper.batchGeneralCommand(logs);
        // The result is built with a typed Result but returned through the raw Result in this
        // signature.
        var mapResult = new Result<List<SendInfo>>();
        var send = this.send(topicMsg, headers);
        mapResult.setData(send);
        return mapResult;
    }

    /**
     * 设置数据上传间隔 获取到命令发送给kafka
     *
     * @param headers               请求头
     * @param uploadFrequercyParams 上传间隔参数
     * @return 发送结果
     */
    @Override
    public Result uploadInterval(Map<String, String> headers, UploadFrequercyParams uploadFrequercyParams) {
        Map<String, List<String>> topicMsg = new HashMap<>();
        List<GeneralCommand> logs = new ArrayList<>();
        uploadFrequercyParams.getVehicleInfos().forEach(info -> {
            GeneralCommand generalCommand = new GeneralCommand();
            BeanUtils.copyProperties(info, generalCommand);
            Map<String, String> controlParams = new HashMap<>();
            // The interval goes under COMMAND_2. gbUploadFrequency takes the same parameter class
            // but sends the interval under COMMAND_259.
            controlParams.put(Constant.COMMAND_2, String.valueOf(uploadFrequercyParams.getInterval()));
            String id = snowflake.nextIdStr();
            String comandStr = concatProtocol(Constant.COMMAND_SETARG, info.getDid(), id, controlParams);
            classify(info.getGateWay(), comandStr, topicMsg);
            generalCommand.setId(id);
            generalCommand.setSentCommand(comandStr);
            generalCommand.setOperateUname(uploadFrequercyParams.getOperateUname());
            generalCommand.setOrgId(uploadFrequercyParams.getOrgId());
            generalCommand.setCommandName(uploadFrequercyParams.getCommandName());
            // The log keeps the request's commandParam, not the interval value that was sent.
            generalCommand.setCommandParam(uploadFrequercyParams.getCommandParam());
            logs.add(generalCommand);
        });
        nrvpMapper.batchGeneralCommand(logs);
        var mapResult = new Result<List<SendInfo>>();
        var send = this.send(topicMsg, headers);
        mapResult.setData(send);
        return mapResult;
    }

    /**
     * 设置休眠时间 获取到命令发送给kafka
     *
     * @param headers             请求头
     * @param sleepTimeParams 休眠时间参数
     * @return 发送结果
     */
    @Override
    public Result sleepTime(Map<String, String> headers, SleepTimeParams sleepTimeParams) {
        Map<String, List<String>> topicMsg = new HashMap<>();
        List<GeneralCommand> logs = new ArrayList<>();
        sleepTimeParams.getVehicleInfos().forEach(info -> {
            GeneralCommand generalCommand = new GeneralCommand();
            BeanUtils.copyProperties(info, generalCommand);
            Map<String, String> controlParams = new HashMap<>();
            // The sleep time is sent as decimal text under COMMAND_131; the logged parameter again
            // comes from commandParam.
            controlParams.put(Constant.COMMAND_131, String.valueOf(sleepTimeParams.getSleepTime()));
            String id = snowflake.nextIdStr();
            String comandStr = concatProtocol(Constant.COMMAND_SETARG, info.getDid(), id, controlParams);
            classify(info.getGateWay(), comandStr, topicMsg);
            generalCommand.setId(id);
            generalCommand.setSentCommand(comandStr);
            generalCommand.setOperateUname(sleepTimeParams.getOperateUname());
            generalCommand.setOrgId(sleepTimeParams.getOrgId());
            generalCommand.setCommandName(sleepTimeParams.getCommandName());
            generalCommand.setCommandParam(sleepTimeParams.getCommandParam());
            logs.add(generalCommand);
        });
        nrvpMapper.batchGeneralCommand(logs);
        var mapResult = new Result<List<SendInfo>>();
        var send = this.send(topicMsg, headers);
        mapResult.setData(send);
        return mapResult;
    }

    /**
     * 设置GB上传频率 获取到命令发送给kafka
     *
     * @param headers             请求头
     * @param uploadFrequercyParams 上传间隔参数
     * @return 发送结果
     */
    @Override
    public Result gbUploadFrequency(Map<String, String> headers, UploadFrequercyParams uploadFrequercyParams) {
        Map<String, List<String>> topicMsg = new HashMap<>();
        List<GeneralCommand> logs = new ArrayList<>();
        uploadFrequercyParams.getVehicleInfos().forEach(info -> {
            GeneralCommand generalCommand = new GeneralCommand();
            BeanUtils.copyProperties(info, generalCommand);
            Map<String, String> controlParams = new HashMap<>();
            // Same interval field and logging as uploadInterval; only the key differs, COMMAND_259
            // instead of COMMAND_2.
            controlParams.put(Constant.COMMAND_259, String.valueOf(uploadFrequercyParams.getInterval()));
            String id = snowflake.nextIdStr();
            String comandStr = concatProtocol(Constant.COMMAND_SETARG, info.getDid(), id, controlParams);
            classify(info.getGateWay(), comandStr, topicMsg);
            generalCommand.setId(id);
            generalCommand.setSentCommand(comandStr);
            generalCommand.setOperateUname(uploadFrequercyParams.getOperateUname());
            generalCommand.setOrgId(uploadFrequercyParams.getOrgId());
            generalCommand.setCommandName(uploadFrequercyParams.getCommandName());
            generalCommand.setCommandParam(uploadFrequercyParams.getCommandParam());
            logs.add(generalCommand);
        });
        nrvpMapper.batchGeneralCommand(logs);
        var mapResult = new Result<List<SendInfo>>();
        var send = this.send(topicMsg, headers);
        mapResult.setData(send);
        return mapResult;
    }

    /**
     * 设置上报加密 获取到命令发送给kafka
     *
     * @param headers           请求头
     * @param reportDataEncryptParams 上报加密参数
     * @return 发送结果
     */
    @Override
    public Result reportDataEncrypt(Map<String, String> headers, ReportDataEncryptParams reportDataEncryptParams) {
        Map<String, List<String>> topicMsg = new HashMap<>();
        List<GeneralCommand> logs = new ArrayList<>();
        reportDataEncryptParams.getVehicleInfos().forEach(info -> {
            GeneralCommand generalCommand = new GeneralCommand();
            BeanUtils.copyProperties(info, generalCommand);
            Map<String, String> controlParams = new HashMap<>();
            // The encrypt setting travels as text under COMMAND_226.
            controlParams.put(Constant.COMMAND_226, String.valueOf(reportDataEncryptParams.getEncrypt()));
            String id = snowflake.nextIdStr();
            String comandStr = concatProtocol(Constant.COMMAND_SETARG, info.getDid(), id, controlParams);
            classify(info.getGateWay(), comandStr, topicMsg);
            generalCommand.setId(id);
            generalCommand.setSentCommand(comandStr);
            generalCommand.setOperateUname(reportDataEncryptParams.getOperateUname());
            generalCommand.setOrgId(reportDataEncryptParams.getOrgId());
            generalCommand.setCommandName(reportDataEncryptParams.getCommandName());
            generalCommand.setCommandParam(reportDataEncryptParams.getCommandParam());
            logs.add(generalCommand);
        });
        nrvpMapper.batchGeneralCommand(logs);
        var mapResult = new Result<List<SendInfo>>();
        var send = this.send(topicMsg, headers);
        mapResult.setData(send);
        return mapResult;
    }

    /**
     * 设置10秒钟上送包数 获取到命令发送给kafka
     *
     * @param headers           请求头
     * @param numberOfPackageParams 上送包数参数
     * @return 发送结果
     */
    @Override
    public Result numbersOfPackage10Seconds(Map<String, String> headers, NumberOfPackageParams numberOfPackageParams) {
        Map<String, List<String>> topicMsg = new HashMap<>();
        List<GeneralCommand> logs = new ArrayList<>();
        numberOfPackageParams.getVehicleInfos().forEach(info -> {
            GeneralCommand generalCommand = new GeneralCommand();
            BeanUtils.copyProperties(info, generalCommand);
            Map<String, String> controlParams = new HashMap<>();
            // The package count travels as text under COMMAND_227.
            controlParams.put(Constant.COMMAND_227, String.valueOf(numberOfPackageParams.getNumber()));
            String id = snowflake.nextIdStr();
            String comandStr = concatProtocol(Constant.COMMAND_SETARG, info.getDid(), id, controlParams);
            classify(info.getGateWay(), comandStr, topicMsg);
            generalCommand.setId(id);
            generalCommand.setSentCommand(comandStr);
            generalCommand.setOperateUname(numberOfPackageParams.getOperateUname());
            generalCommand.setOrgId(numberOfPackageParams.getOrgId());
            generalCommand.setCommandName(numberOfPackageParams.getCommandName());
            generalCommand.setCommandParam(numberOfPackageParams.getCommandParam());
            logs.add(generalCommand);
        });
        nrvpMapper.batchGeneralCommand(logs);
        var mapResult = new Result<List<SendInfo>>();
        var send = this.send(topicMsg, headers);
        mapResult.setData(send);
        return mapResult;
    }

    /**
     * 设置日志上传地址 获取到命令发送给kafka
     * 上传用户名，密码，登录地址 ，端口
     *
     * @param headers           请求头
     * @param logsUploadAddressParams 日志上传地址参数
     * @return 发送结果
     */
    @Override
    public Result logsUploadAddress(Map<String, String> headers, LogsUploadAddressParams logsUploadAddressParams) {
        Map<String, List<String>> topicMsg = new HashMap<>();
        List<GeneralCommand> logs = new ArrayList<>();
        logsUploadAddressParams.getVehicleInfos().forEach(info -> {
            GeneralCommand generalCommand = new GeneralCommand();
            BeanUtils.copyProperties(info, generalCommand);
            Map<String, String> controlParams = new HashMap<>();
            // Four keys carry IP, port, user name and password exactly as given, and the HashMap
            // decides their order in the line.
            controlParams.put(Constant.COMMAND_161, logsUploadAddressParams.getIp());
            controlParams.put(Constant.COMMAND_162, logsUploadAddressParams.getPort());
            controlParams.put(Constant.COMMAND_163, logsUploadAddressParams.getUname());
            controlParams.put(Constant.COMMAND_164, logsUploadAddressParams.getPwd());

            String id = snowflake.nextIdStr();
            // The line that is bucketed and sent contains the password in plain form; only the
            // copies stored in the log below are rewritten.
            String comandStr = concatProtocol(Constant.COMMAND_SETARG, info.getDid(), id, controlParams);
            classify(info.getGateWay(), comandStr, topicMsg);
            // The replace below finds the password pair by the ",key:value" shape that mapToString
            // produces. That works wherever the pair sits in the line, because every pair begins
            // with a comma.
            generalCommand.setId(id);
            // The log keeps the password hashed, as in the command parameter below.
            generalCommand.setSentCommand(comandStr.replace("," + Constant.COMMAND_164 + ":" + logsUploadAddressParams.getPwd(),
                    "," + Constant.COMMAND_164 + ":" + SecureUtil.md5(logsUploadAddressParams.getPwd())));
            generalCommand.setOperateUname(logsUploadAddressParams.getOperateUname());
            generalCommand.setOrgId(logsUploadAddressParams.getOrgId());
            generalCommand.setCommandName(logsUploadAddressParams.getCommandName());
            generalCommand.setCommandParam(SecureUtil.md5(StrUtil.format("{},{},{},{}",
                    logsUploadAddressParams.getIp(),
                    logsUploadAddressParams.getPort(),
                    logsUploadAddressParams.getUname(),
                    logsUploadAddressParams.getPwd())));
            logs.add(generalCommand);
        });
        nrvpMapper.batchGeneralCommand(logs);
        var mapResult = new Result<List<SendInfo>>();
        var send = this.send(topicMsg, headers);
        mapResult.setData(send);
        return mapResult;
    }

    /**
     * 设置计价器时间戳修正 获取到命令发送给kafka
     *
     * @param headers           请求头
     * @param  params 时间修正参数
     * @return 发送结果
     */
    @Override
    public Result meterTimeOffset(Map<String, String> headers, MeterTimeOffsetParams params) {
        Map<String, List<String>> topicMsg = new HashMap<>();
        List<GeneralCommand> logs = new ArrayList<>();
        params.getVehicleInfos().forEach(info -> {
            GeneralCommand generalCommand = new GeneralCommand();
            BeanUtils.copyProperties(info, generalCommand);
            Map<String, String> controlParams = new HashMap<>();
            // The offset type and value travel as two keys, COMMAND_235 and COMMAND_236, each as
            // text.
            controlParams.put(Constant.COMMAND_235, String.valueOf(params.getOffsetType()));
            controlParams.put(Constant.COMMAND_236, String.valueOf(params.getOffsetValue()));

            String id = snowflake.nextIdStr();
            String comandStr = concatProtocol(Constant.COMMAND_SETARG, info.getDid(), id, controlParams);
            classify(info.getGateWay(), comandStr, topicMsg);
            generalCommand.setId(id);
            generalCommand.setSentCommand(comandStr);
            generalCommand.setOperateUname(params.getOperateUname());
            generalCommand.setOrgId(params.getOrgId());
            generalCommand.setCommandName(params.getCommandName());
            // The log joins the two with a comma, so type 1 and value 30 become "1,30".
            generalCommand.setCommandParam(StrUtil.format("{},{}",
                    params.getOffsetType(),
                    params.getOffsetValue()));
            logs.add(generalCommand);
        });
        nrvpMapper.batchGeneralCommand(logs);
        var mapResult = new Result<List<SendInfo>>();
        var send = this.send(topicMsg, headers);
        mapResult.setData(send);
        return mapResult;
    }

    /**
     * 设置心跳包发送频率 获取到命令发送给kafka
     *
     * @param headers           请求头
     * @param  params 心跳频率参数
     * @return 发送结果
     */
    @Override
    public Result heartbeatFrequercy(Map<String, String> headers, HeartbeatFrequercyParams params) {
        Map<String, List<String>> topicMsg = new HashMap<>();
        List<GeneralCommand> logs = new ArrayList<>();
        params.getVehicleInfos().forEach(info -> {
            GeneralCommand generalCommand = new GeneralCommand();
            BeanUtils.copyProperties(info, generalCommand);
            Map<String, String> controlParams = new HashMap<>();
            // The interval is sent under COMMAND_9 and logged as its plain decimal text.
            controlParams.put(Constant.COMMAND_9, String.valueOf(params.getInterval()));

            // The id and line are built as in the other setters; only COMMAND_9 distinguishes this
            // command.
            String id = snowflake.nextIdStr();
            String comandStr = concatProtocol(Constant.COMMAND_SETARG, info.getDid(), id, controlParams);
            classify(info.getGateWay(), comandStr, topicMsg);
            generalCommand.setId(id);
            generalCommand.setSentCommand(comandStr);
            generalCommand.setOperateUname(params.getOperateUname());
            generalCommand.setOrgId(params.getOrgId());
            generalCommand.setCommandName(params.getCommandName());
            generalCommand.setCommandParam(String.valueOf(params.getInterval()));
            logs.add(generalCommand);
        });
        nrvpMapper.batchGeneralCommand(logs);
        var mapResult = new Result<List<SendInfo>>();
        var send = this.send(topicMsg, headers);
        mapResult.setData(send);
        return mapResult;
    }

    /**
     * 设置VIN码 获取到命令发送给kafka
     *
     * @param headers           请求头
     * @param  params VIN参数
     * @return 发送结果
     */
    @Override
    public Result setVin(Map<String, String> headers, VinParams params) {
        Map<String, List<String>> topicMsg = new HashMap<>();
        List<GeneralCommand> logs = new ArrayList<>();
        params.getVehicleInfos().forEach(info -> {
            GeneralCommand generalCommand = new GeneralCommand();
            BeanUtils.copyProperties(info, generalCommand);
            Map<String, String> controlParams = new HashMap<>();
            // The VIN comes from each vehicle entry, not from the shared parameters, so every
            // device can get its own. String.valueOf turns a null VIN into the text "null".
            controlParams.put(Constant.COMMAND_128, String.valueOf(info.getVin()));
            String id = snowflake.nextIdStr();
            String comandStr = concatProtocol(Constant.COMMAND_SETARG, info.getDid(), id, controlParams);
            classify(info.getGateWay(), comandStr, topicMsg);
            generalCommand.setId(id);
            generalCommand.setSentCommand(comandStr);
            generalCommand.setOperateUname(params.getOperateUname());
            generalCommand.setOrgId(params.getOrgId());
            generalCommand.setCommandName(params.getCommandName());
            // The logged parameter is the same VIN text that was sent.
            generalCommand.setCommandParam(String.valueOf(info.getVin()));
            logs.add(generalCommand);
        });
        nrvpMapper.batchGeneralCommand(logs);
        var mapResult = new Result<List<SendInfo>>();
        var send = this.send(topicMsg, headers);
        mapResult.setData(send);
        return mapResult;
    }

    /**
     * 设置did码 获取到命令发送给kafka
     *
     * @param headers           请求头
     * @param  params did参数
     * @return 发送结果
     */
    @Override
    public Result setDid(Map<String, String> headers, DidParams params) {
        Map<String, List<String>> topicMsg = new HashMap<>();
        List<GeneralCommand> logs = new ArrayList<>();
        params.getVehicleInfos().forEach(info -> {
            GeneralCommand generalCommand = new GeneralCommand();
            BeanUtils.copyProperties(info, generalCommand);
            Map<String, String> controlParams = new HashMap<>();
            // The new did goes under COMMAND_129, while the line is addressed to the current did
            // from getDid, so the device is reached under its existing identity.
            controlParams.put(Constant.COMMAND_129, String.valueOf(info.getNewDid()));
            String id = snowflake.nextIdStr();
            String comandStr = concatProtocol(Constant.COMMAND_SETARG, info.getDid(), id, controlParams);
            classify(info.getGateWay(), comandStr, topicMsg);
            generalCommand.setId(id);
            generalCommand.setSentCommand(comandStr);
            generalCommand.setOperateUname(params.getOperateUname());
            generalCommand.setOrgId(params.getOrgId());
            generalCommand.setCommandName(params.getCommandName());
            // The log's parameter records the VIN, not the new did; the new did appears only in
            // the sent line.
            generalCommand.setCommandParam(String.valueOf(info.getVin()));
            logs.add(generalCommand);
        });
        nrvpMapper.batchGeneralCommand(logs);
        var mapResult = new Result<List<SendInfo>>();
        var send = this.send(topicMsg, headers);
        mapResult.setData(send);
        return mapResult;
    }


    /**
     * 设置上传模型  获取到命令发送给kafka
     *
     * @param headers           请求头
     * @param  params 上传模型参数
     * @return 发送结果
     */
    @Override
    public Result setUploadModel(Map<String, String> headers, UploadDataModelParams params) {
        Map<String, List<String>> topicMsg = new HashMap<>();
        List<GeneralCommand> logs = new ArrayList<>();
        params.getVehicleInfos().forEach(info -> {
            GeneralCommand generalCommand = new GeneralCommand();
            BeanUtils.copyProperties(info, generalCommand);
            Map<String, String> controlParams = new HashMap<>();
            // The model type goes under COMMAND_138 as text, and the log again records the VIN as
            // its parameter.
            controlParams.put(Constant.COMMAND_138, String.valueOf(params.getType()));
            String id = snowflake.nextIdStr();
            String comandStr = concatProtocol(Constant.COMMAND_SETARG, info.getDid(), id, controlParams);
            classify(info.getGateWay(), comandStr, topicMsg);
            generalCommand.setId(id);
            generalCommand.setSentCommand(comandStr);
            generalCommand.setOperateUname(params.getOperateUname());
            generalCommand.setOrgId(params.getOrgId());
            generalCommand.setCommandName(params.getCommandName());
            generalCommand.setCommandParam(String.valueOf(info.getVin()));
            logs.add(generalCommand);
        });
        nrvpMapper.batchGeneralCommand(logs);
        var mapResult = new Result<List<SendInfo>>();
        var send = this.send(topicMsg, headers);
        mapResult.setData(send);
        return mapResult;
    }

    /**
     * 设置CAN ID  获取到命令发送给kafka
     *
     * @param headers           请求头
     * @param  params CAN ID参数
     * @return 发送结果
     */
    @Override
    public Result setCandIds(Map<String, String> headers, CanIdsSetParams params) {
        Map<String, List<String>> topicMsg = new HashMap<>();
        List<GeneralCommand> logs = new ArrayList<>();
        params.getVehicleInfos().forEach(info -> {
            GeneralCommand generalCommand = new GeneralCommand();
            BeanUtils.copyProperties(info, generalCommand);
            Map<String, String> controlParams = new HashMap<>();
            // The CAN ids are joined with underscores, so ["100","200"] becomes "100_200". An
            // underscore is used rather than a comma, which already separates pairs in
            // mapToString's output.
            controlParams.put(Constant.COMMAND_260, CollUtil.join(params.getCanIds(),"_"));
            String id = snowflake.nextIdStr();
            String comandStr = concatProtocol(Constant.COMMAND_SETARG, info.getDid(), id, controlParams);
            classify(info.getGateWay(), comandStr, topicMsg);
            generalCommand.setId(id);
            generalCommand.setSentCommand(comandStr);
            generalCommand.setOperateUname(params.getOperateUname());
            generalCommand.setOrgId(params.getOrgId());
            generalCommand.setCommandName(params.getCommandName());
            generalCommand.setCommandParam(String.valueOf(info.getVin()));
            logs.add(generalCommand);
        });
        nrvpMapper.batchGeneralCommand(logs);
        var mapResult = new Result<List<SendInfo>>();
        var send = this.send(topicMsg, headers);
        mapResult.setData(send);
        return mapResult;
    }

    /**
     * 取消CAN ID功能  获取到命令发送给kafka
     *
     * @param headers           请求头
     * @param  params 取消CAN ID参数
     * @return 发送结果
     */
    @Override
    public Result cancelCandIds(Map<String, String> headers, CanIdsCancelParams params) {
        Map<String, List<String>> topicMsg = new HashMap<>();
        List<GeneralCommand> logs = new ArrayList<>();
        params.getVehicleInfos().forEach(info -> {
            GeneralCommand generalCommand = new GeneralCommand();
            BeanUtils.copyProperties(info, generalCommand);
            Map<String, String> controlParams = new HashMap<>();
            // A fixed "0" goes under COMMAND_261; nothing from the request enters the line beyond
            // the did.
            controlParams.put(Constant.COMMAND_261, "0");
            String id = snowflake.nextIdStr();
            String comandStr = concatProtocol(Constant.COMMAND_SETARG, info.getDid(), id, controlParams);
            classify(info.getGateWay(), comandStr, topicMsg);
            generalCommand.setId(id);
            generalCommand.setSentCommand(comandStr);
            generalCommand.setOperateUname(params.getOperateUname());
            generalCommand.setOrgId(params.getOrgId());
            generalCommand.setCommandName(params.getCommandName());
            generalCommand.setCommandParam(String.valueOf(info.getVin()));
            logs.add(generalCommand);
        });
        nrvpMapper.batchGeneralCommand(logs);
        var mapResult = new Result<List<SendInfo>>();
        var send = this.send(topicMsg, headers);
        mapResult.setData(send);
        return mapResult;
    }

    /**
     * 设置数据上传内容  获取到命令发送给kafka
     *
     * @param headers           请求头
     * @param  params 上传内容参数
     * @return 发送结果
     */
    @Override
    public Result uploadDataContent(Map<String, String> headers, UploadDataContent params) {
        Map<String, List<String>> topicMsg = new HashMap<>();
        List<GeneralCommand> logs = new ArrayList<>();
        params.getVehicleInfos().forEach(info -> {
            GeneralCommand generalCommand = new GeneralCommand();
            BeanUtils.copyProperties(info, generalCommand);
            Map<String, String> controlParams = new HashMap<>();
            // The content type goes under F113 as text.
            controlParams.put(Constant.COMMAND_F113, String.valueOf(params.getContentType()));
            String id = snowflake.nextIdStr();
            // Unlike the other GeneralCommand methods, this line is built with COMMAND_CONTROL
            // rather than COMMAND_SETARG.
            String comandStr = concatProtocol(Constant.COMMAND_CONTROL, info.getDid(), id, controlParams);
            classify(info.getGateWay(), comandStr, topicMsg);
            generalCommand.setId(id);
            generalCommand.setSentCommand(comandStr);
            generalCommand.setOperateUname(params.getOperateUname());
            generalCommand.setOrgId(params.getOrgId());
            generalCommand.setCommandName(params.getCommandName());
            generalCommand.setCommandParam(String.valueOf(info.getVin()));
            logs.add(generalCommand);
        });
        nrvpMapper.batchGeneralCommand(logs);
        var mapResult = new Result<List<SendInfo>>();
        var send = this.send(topicMsg, headers);
        mapResult.setData(send);
        return mapResult;
    }

    /**
     * 将拼好的内部协议封装到list集合中方便发送
     *
     * @param commandType 指令类型
     * @param dids        did
     * @param number      指令编号
     * @param params      指令参数
     * @return 协议命令
     */
    public List<String> concatProtocol(String commandType, List<String> dids, String number, Map<String, String> params) {
        // Builds one line per did for a batch of devices; the methods in this class use the
        // single-did form below.
        List<String> kafkaMsg = new ArrayList<>();
        // Every line shares the same number and parameters. The timestamp is read for each did, so
        // lines built across a second boundary can carry different times.
        dids.forEach(did -> {
            // INNER_PROTOCOL receives, in order, the number, the did, the command type, a 14-digit
            // local time from year to second, and the parameter text.
            String command = StrUtil.format(Constant.INNER_PROTOCOL, number,
                    did, commandType
                    , DateUtil.date().toString("yyyyMMddHHmmss")
                    , mapToString(params));
            kafkaMsg.add(command);
        });
        return kafkaMsg;
    }

    /**
     * 提供单条数据接口
     *
     * @param commandType 指令类型
     * @param did         did
     * @param number      指令编号
     * @param params      指令参数
     * @return 协议命令
     */
    public String concatProtocol(String commandType, String did, String number, Map<String, String> params) {
        // send reads index 2 of the "$"-split line as the did, so any change to INNER_PROTOCOL or
        // to this argument order must keep the did in that position. The time is taken at the
        // moment of the call.
        return StrUtil.format(Constant.INNER_PROTOCOL, number,
                did, commandType
                , DateUtil.date().toString("yyyyMMddHHmmss")
                , mapToString(params));
    }

    /**
     * 将参数map转换为协议格式字符串
     *
     * @param params 指令参数
     * @return 形如 ",key:value" 的拼接字符串
     */
    public String mapToString(Map<String, String> params) {
        // Each entry adds ",key:value", so {k=v} gives ",k:v" with a leading comma, and an empty
        // map gives an empty string. Values are appended as they are, with no escaping.
        StringBuffer sb = new StringBuffer();
        // Pair order follows the map's iteration, which for a HashMap is unspecified, so the order
        // of keys within a line can vary.
        params.forEach((k, v) -> {
            sb.append(",").append(k).append(":").append(v);
        });
        return sb.toString();
    }

    /**
     * 按topic将指令发送到kafka
     *
     * @param topicMsg  topic和指令的集合
     * @param headers   请求头
     * @return 发送结果
     */
    public List<SendInfo> send(Map<String, List<String>> topicMsg, Map<String, String> headers) {
        List<SendInfo> sendResult = new ArrayList<>();
        // Topics are walked in the map's iteration order and lines within a topic in insertion
        // order, with one service call per line made in turn.
        topicMsg.forEach((k, v) -> {
            v.forEach(command -> {
                // The did is field 2 of the "$"-split line. A line with fewer than three fields
                // throws ArrayIndexOutOfBoundsException and stops the remaining sends.
                String did = command.split("\\$")[2];
                SendParam param = new SendParam();
                param.setTopic(k);
                param.setData(command);
                // The did doubles as the message key, so all lines for one device carry the same
                // key.
                param.setKey(did);
                log.info("send command, topic: {}, key: {}", k, did);
                // The bridge service and method names come from Constant, and the caller's request
                // headers are forwarded. The anonymous TypeRef subclass keeps the generic
                // Result<KafkaResult> type available at runtime for decoding the reply.
                var reply = daprUtil.invokeMethod(Constant.KAFKA_DAPR_SERVER_ID
                        , Constant.KAFKA_DAPR_METHOD_NAME
                        , param
                        , headers
                        , new TypeRef<Result<KafkaResult>>() {
                        });
                // Status 0 counts as delivered. A null reply or any other status is recorded as a
                // failure for that did, and the loop goes on with the next line.
                if (null != reply && reply.getStatus() == 0) {
                    //发送成功
                    sendResult.add(new SendInfo(did, true));
                } else {
                    sendResult.add(new SendInfo(did, false));
                    //发送失败
                }
            });

        });
        // The list holds one entry per line, so a did that appears twice gets two entries.
        return sendResult;
    }

    /**
     * 将指令发送到指定topic
     *
     * @param lines  指令
     * @param topic  topic
     * @param headers 请求头
     * @return 发送结果
     */
    public List<SendInfo> send(List<String> lines, String topic, Map<String, String> headers) {
        // Single-topic form of send: the same did extraction, key, service call and status test,
        // with every line going to the given topic.
        List<SendInfo> sendResult = new ArrayList<>();
        lines.forEach(command -> {
            // The same rule applies: the did must sit at index 2 of the "$"-split line, or the
            // split throws.
            String did = command.split("\\$")[2];
            SendParam param = new SendParam();
            param.setTopic(topic);
            param.setData(command);
            param.setKey(did);
            log.info("send command, topic: {}, key: {}", topic, did);
            var reply = daprUtil.invokeMethod(Constant.KAFKA_DAPR_SERVER_ID
                    , Constant.KAFKA_DAPR_METHOD_NAME
                    , param
                    , headers
                    , new TypeRef<Result<KafkaResult>>() {
                    });
            // Status 0 marks success; a null reply or a non-zero status is recorded as a failure,
            // not thrown.
            if (null != reply && reply.getStatus() == 0) {
                //发送成功
                sendResult.add(new SendInfo(did, true));
            } else {
                sendResult.add(new SendInfo(did, false));
                //发送失败
            }
        });
        // Results follow the order of the given lines, one per line.
        return sendResult;
    }
}
