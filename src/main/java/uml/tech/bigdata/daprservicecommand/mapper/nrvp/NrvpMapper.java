/*
 * Declares batch write operations for vehicle and terminal command records, each taking a whole
 * list so that one call stores many rows. MyBatis builds the implementation at runtime, and the DS
 * annotation from the dynamic-datasource library sends every call to the data source registered as
 * nrvp.
 */
package uml.tech.bigdata.daprservicecommand.mapper.nrvp;

import com.baomidou.dynamic.datasource.annotation.DS;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Component;

import uml.tech.bigdata.daprservicecommand.pojo.common.GeneralCommand;
import uml.tech.bigdata.daprservicecommand.pojo.param.Gateway;
import uml.tech.bigdata.daprservicecommand.pojo.param.Lock;
import uml.tech.bigdata.daprservicecommand.pojo.param.LockEnabled;
import uml.tech.bigdata.daprservicecommand.pojo.param.Mein;
import uml.tech.bigdata.daprservicecommand.pojo.param.Realtime;
import uml.tech.bigdata.daprservicecommand.pojo.param.Triple;
import uml.tech.bigdata.daprservicecommand.pojo.param.Unlock;
import uml.tech.bigdata.daprservicecommand.pojo.param.Upgrade;
import uml.tech.bigdata.daprservicecommand.pojo.param.VehicleInfo;

/**
 * Placed on the interface, the data source choice covers every method below.
 */
@Component
@DS("nrvp")
public interface NrvpMapper {

    /**
     * 批量保存外部锁车信息
     *
     * @param list 数据库实体
     */
    void batchLockSave(@Param("list") List<Lock> list);

    void batchUnlockSave(@Param("list") List<Unlock> list);

    void batchLockEnabledSave(@Param("list") List<LockEnabled> list);

    /**
     * Without a Param annotation MyBatis still exposes a lone List argument under the name list,
     * so statements can refer to it as in the annotated methods.
     */
    void batchMeinSave(List<Mein> list);

    void batchUpgradeSave(List<Upgrade> list);

    void batchGateWaySave(List<Gateway> list);

    void batchTripleSave(List<Triple> list);

    void batchRealTimeSave(List<Realtime> list);

    /**
     * MyBatis refers to this argument as list, not by its Java name vehicleInfoList.
     */
    void batchUploadDateTypeSet(List<VehicleInfo> vehicleInfoList);

    void batchGeneralCommand(List<GeneralCommand> list);

}
