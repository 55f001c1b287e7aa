package app.ui.core;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import org.json.JSONObject;

import access.DateUtils;
import app.api.Permission;
import keys.KeyBytes;
import maps.MapUtils;
import results.CacheEntry;
import results.ResultListener;
import tuples.StringPair;

/**
 * state holds a different type per use: a Map from the no-arg constructor for isEnabled and
 * readJson, KeyBytes from fromBytes for getCount, a CountDownLatch for onResult. The int
 * constructor leaves it null. A method called on the wrong kind throws.
 */
public final class PermissionMap implements ResultListener
{
    public Object state;

    public PermissionMap()
    {
        StringPair[] entries = new StringPair[]
                {
                        new StringPair(Permission.ADD, false),
                        new StringPair(Permission.VIEW, false),
                        new StringPair(Permission.DELETE, false),
                        new StringPair(Permission.EXPORT, false)
                };

        // LinkedHashMap keeps the order ADD, VIEW, DELETE, EXPORT, each starting false.
        Map map = new LinkedHashMap(MapUtils.capacityFor(entries.length));

        for (int i = 0; i < 4; i++)
        {
            StringPair entry = entries[i];
            map.put(entry.first, entry.second);
        }

        state = map;
    }

    public int getCount()
    {
        return ((KeyBytes)state).bytes.length;
    }

    public PermissionMap(Object value)
    {
        state = value;
    }

    public PermissionMap(int i)
    {
    }

    public static PermissionMap fromBytes(byte[] bytes, DateUtils access)
    {
        if (access == null)
        {
            throw new NullPointerException("SecretKeyAccess required");
        }
        else
        {
            return new PermissionMap(KeyBytes.wrap(bytes));
        }
    }

    @Override
    public void onResult(CacheEntry cacheEntry)
    {
        ((CountDownLatch)state).countDown();
    }

    public boolean isEnabled(Permission permission)
    {
        Boolean enabled;
        boolean flag = false;

        enabled = (Boolean)((Map)state).get(permission);

        // A permission missing from the map reads as false.
        if (enabled == null)
            return flag;
        return enabled;
    }

    public void readJson(JSONObject jsonObject)
    {
        int val;

        // A missing key gives 0, so only an exact 1 grants; "add": 2 reads as false.
        val = jsonObject.optInt("add");
        ((Map)state).put(Permission.ADD, val == 1);

        ((Map)state).put(Permission.VIEW, jsonObject.optInt("view") == 1);
        ((Map)state).put(Permission.DELETE, jsonObject.optInt("delete") == 1);
        ((Map)state).put(Permission.EXPORT, jsonObject.optInt("export") == 1);

        return;
    }
}
