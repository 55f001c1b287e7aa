/*
 * Delivers one result for a request code: it maps the code to a key, then either passes the result
 * straight to that key's callback or stores it in f for later.
 */
package androidx.activity;

public final class h_2 implements Runnable {
    public final ComponentActivity$a p;
    public final int n;
    public final e.a_2.a_3 o;

    public h_2(ComponentActivity$a registry, int requestCode, e.a_2.a_3 result) {
        this.p = registry;
        this.n = requestCode;
        this.o = result;
    }

    @Override
    public final void run() {
        androidx.activity.result.f registry = this.p;
        int requestCode = this.n;
        Object result = this.o.a;
        String key = (String) registry.a.get(requestCode);
        if (key == null) {
            return;
        }

        androidx.activity.result.f.a_2 entry = (androidx.activity.result.f.a_2) registry.e.get(key);
        if (entry != null) {
            androidx.activity.result.b_2 callback = entry.a;
            if (callback != null) {
                // Removing the key from d makes the result fire at most once; a key not in d drops
                // the result without storing it.
                if (registry.d.remove(key)) {
                    callback.d(result);
                }
                return;
            }
        }

        // With no entry or no callback, for example code 7 mapped to key k, any older g entry for
        // k is removed and f[k] holds the new result.
        registry.g.remove(key);
        registry.f.put(key, result);
    }
}
