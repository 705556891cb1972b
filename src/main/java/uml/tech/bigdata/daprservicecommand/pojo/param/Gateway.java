/*
 * Adds nothing to Mein; GatewayParams types its vehicle list with it.
 */
package uml.tech.bigdata.daprservicecommand.pojo.param;

public class Gateway extends Mein {
}
