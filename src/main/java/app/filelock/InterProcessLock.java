package app.filelock;

import app.util.UrlBuilder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.HashMap;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public final class InterProcessLock {
    /**
     * Maps each lock name to its single thread lock; guarded by synchronizing on the map itself.
     */
    public static final HashMap threadLocks = new HashMap();
    public final File lockFile;
    public final Lock threadLock;
    public final boolean exclusive;
    public FileChannel channel;

    public InterProcessLock(String name, File pathDir, boolean shared) {
        // The flag is stored as given, so true here means exclusive.
        exclusive = shared;
        if (pathDir == null) {
            this.lockFile = null;
        } else {
            // A null directory leaves no lock file, and a later file lock then fails quietly.
            this.lockFile = new File(pathDir, UrlBuilder.build(name, ".lck"));
        }
        Lock threadLock;
        // One thread lock per name, shared by all instances
        synchronized (threadLocks) {
            threadLock = (Lock) threadLocks.get(name);
            if (threadLock == null) {
                threadLock = new ReentrantLock();
                threadLocks.put(name, threadLock);
            }
        }
        this.threadLock = threadLock;
    }

    /**
     * Acquires the thread lock and, if <code>useFileLock</code> is set, also a lock on the lock file.
     * A failure to lock the file is ignored.
     *
     * @param useFileLock whether the lock file is locked too
     */
    public final void lock(boolean useFileLock) {
        // The thread lock is taken first and stays held even when the file lock fails.
        this.threadLock.lock();
        FileChannel lockChannel;
        try {
            if (useFileLock) {
                if (this.lockFile == null) {
                    throw new IOException("No lock directory was provided.");
                }

                File parentFile = this.lockFile.getParentFile();
                // The directory is created on demand; a failure here surfaces as the stream's
                // IOException.
                if (parentFile != null)
                    parentFile.mkdirs();
                FileOutputStream fos = new FileOutputStream(this.lockFile);
                lockChannel = fos.getChannel();
                // Blocks until no other process holds a lock on the file.
                lockChannel.lock();
                this.channel = lockChannel;
            }
        } catch (IOException e) {
            // On failure only the thread lock is held, and unlock skips closing a channel.
            this.channel = null;
        }
    }

    /**
     * Releases the file lock, if held, and the thread lock.
     */
    public final void unlock() {
        try {
            if (this.channel != null)
                this.channel.close();
        } catch (IOException e) {
        }
        // Must be called by the thread that called lock, since the thread lock is reentrant and
        // owned per thread.
        this.threadLock.unlock();
    }
}
