/*
 * Callback contract that passes a SchemeMappingFragment to its implementer through onSchemeReady.
 */
package app.peltaren;

public interface SchemeMappingListener {
    void onSchemeReady(SchemeMappingFragment fragment);
}
