/*
 * Adds nothing to Lock; UnlockParams lists its vehicles as this type.
 */
package uml.tech.bigdata.daprservicecommand.pojo.param;

public class Unlock extends Lock {
}
