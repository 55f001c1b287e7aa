package app.cache.api;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Process-wide holder for a background executor.
 */
public final class AppExecutors {

    public static volatile AppExecutors instance;
    public final Executor executor;
    // The executor for database writes; it is the same single thread as executor.
    public final Executor diskIO;

    public static final Object lock = new Object();

    public AppExecutors(ExecutorService io) {
        this.executor = io;
        this.diskIO = io;
    }

    /**
     * Lazy singleton; the null check sits outside the lock, and a second check is made inside it.
     */
    public static AppExecutors getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                // A single thread runs submitted tasks one by one, in submission order.
                ExecutorService io = Executors.newSingleThreadExecutor();
                // Created but not kept; only the single-thread executor is stored
                Executors.newFixedThreadPool(3);
                new MainThreadExecutor();
                instance = new AppExecutors(io);
                }
            }
        }
        return instance;
    }

    /**
     * Runs tasks on the UI thread by posting them to the main looper.
     */
    public static final class MainThreadExecutor implements Executor {
        public Handler mainThreadHandler = new Handler(Looper.getMainLooper());

        @Override
        public final void execute(Runnable command) {
            mainThreadHandler.post(command);
        }
    }
}
