/*
 * Adds nothing to Mein; TripleParams types its vehicle list with it.
 */
package uml.tech.bigdata.daprservicecommand.pojo.param;

public class Triple extends Mein {
}
