/*
 * Callback contract that hands a CasMappingSearchSheet to its implementer through onReady.
 */
package app.peltaren;

public interface PeltaRenListener {
    void onReady(CasMappingSearchSheet callback);
}
