/*
 * Holds add, view, delete and export permission flags, which start out false, and reloads them
 * from a JSON object in which a field value of 1 grants the permission.
 */
package app.ui.core;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import org.json.JSONObject;

import app.api.Permission;
import kotlin.Pair;
import kotlin.collections.MapsKt;

/**
 * state holds the Map from the no-arg constructor for isEnabled and readJson.
 */
public final class PermissionMap
{
    public Object state;

    public PermissionMap()
    {
        Pair[] entries = new Pair[]
                {
                        new Pair(Permission.ADD, false),
                        new Pair(Permission.VIEW, false),
                        new Pair(Permission.DELETE, false),
                        new Pair(Permission.EXPORT, false)
                };

        // The LinkedHashMap keeps insertion order, so the entries iterate as ADD, VIEW, DELETE,
        // EXPORT.
        Map map = new LinkedHashMap(MapsKt.mapCapacity(entries.length));

        for (int i = 0; i < 4; i++)
        {
            Pair entry = entries[i];
            map.put(entry.getFirst(), entry.getSecond());
        }

        state = map;
    }

    public boolean isEnabled(Permission permission)
    {
        Boolean enabled;
        boolean flag = false;

        enabled = (Boolean)((Map)state).get(permission);

        // A permission missing from the map reads as false instead of failing on unboxing.
        if (enabled == null)
            return flag;
        return enabled;
    }

    public void readJson(JSONObject jsonObject)
    {
        int val;

        // optInt yields 0 for a missing field, so only an exact 1 grants a permission; for example
        // {"add":2} leaves ADD false. Each call overwrites all four entries.
        val = jsonObject.optInt("add");
        ((Map)state).put(Permission.ADD, val == 1);

        ((Map)state).put(Permission.VIEW, jsonObject.optInt("view") == 1);
        ((Map)state).put(Permission.DELETE, jsonObject.optInt("delete") == 1);
        ((Map)state).put(Permission.EXPORT, jsonObject.optInt("export") == 1);

        return;
    }
}
