/*
 * Guards a named resource at two levels: an in-process ReentrantLock, shared through a static
 * registry by every instance built with the same name, and optionally an OS file lock on name.lck
 * in lockDir. unlock() must run on the thread that called lock().
 */
package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.HashMap;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public final class ProcessFileLock {
    // One in-process lock per name, shared by every instance using that name.
    public static final HashMap lockRegistry = new HashMap<>();
    public FileChannel channel;
    public final boolean exclusive;
    public final File lockFile;
    public final Lock mutex;

    public ProcessFileLock(String name, File lockDir, boolean exclusive) {
        this.exclusive = exclusive;
        this.lockFile = lockDir != null ? new File(lockDir, name.concat(".lck")) : null;
        HashMap hashMap = lockRegistry;
        Lock lock;
        // Synchronizing on the registry makes lookup and insert one step, so two instances created
        // at once for the same name still share one lock.
        synchronized (hashMap) {
            Object obj = hashMap.get(name);
            if (obj == null) {
                obj = new ReentrantLock();
                hashMap.put(name, obj);
            }
            lock = (Lock) obj;
        }
        this.mutex = lock;
    }

    public final void lock(boolean useFileLock) {
        // The mutex stays held even when the file lock fails: a missing lockDir or an I/O error
        // only leaves channel null, and the caller runs with the in-process lock alone.
        this.mutex.lock();
        if (useFileLock) {
            File file = this.lockFile;
            try {
                if (file == null) {
                    throw new IOException("No lock directory was provided.");
                }
                File parentFile = file.getParentFile();
                if (parentFile != null) {
                    parentFile.mkdirs();
                }
                FileChannel channel = new FileOutputStream(file).getChannel();
                try {
                    // Blocks until no other process holds a lock on this file; if locking fails
                    // the channel is closed so the descriptor is not left open.
                    channel.lock();
                } catch (IOException e) {
                    channel.close();
                    throw e;
                }
                this.channel = channel;
            } catch (IOException e) {
                this.channel = null;
            }
        }
    }

    /**
     * Closing the channel releases the file lock; a close error is ignored so that the mutex is
     * always released.
     */
    public final void unlock() {
        try {
            FileChannel fileChannel = this.channel;
            if (fileChannel != null) {
                fileChannel.close();
            }
        } catch (IOException e) {
        }
        this.mutex.unlock();
    }
}
