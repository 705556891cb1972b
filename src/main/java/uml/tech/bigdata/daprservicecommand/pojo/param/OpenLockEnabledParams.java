/*
 * Adds nothing to CloseLockEnableParams; it only gives this request its own type.
 */
package uml.tech.bigdata.daprservicecommand.pojo.param;

public class OpenLockEnabledParams extends CloseLockEnableParams {
}
