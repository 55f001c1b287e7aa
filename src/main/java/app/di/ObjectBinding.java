/*
 * Gson type token whose captured type argument is plain Object.
 */
package app.di;

import com.google.gson.reflect.TypeToken;

public final class ObjectBinding extends TypeToken<Object> {
}
