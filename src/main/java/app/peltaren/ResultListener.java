/*
 * Single-method callback that receives a SchemeMappingFragment2 instance.
 */
package app.peltaren;

public interface ResultListener {
   void onResult(SchemeMappingFragment2 fragment);
}
