/*
 * Adds nothing to Mein; RealtimeParams types its vehicle list with it.
 */
package uml.tech.bigdata.daprservicecommand.pojo.param;

public class Realtime extends Mein {
}
