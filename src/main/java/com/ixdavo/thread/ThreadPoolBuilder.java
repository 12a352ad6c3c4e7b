/*
 * Builds executors whose threads are daemons named from the given name plus a counter, e.g.
 * "sync-1", "sync-2". Each executor gets its own factory, so its counter starts at 1.
 */
package com.ixdavo.thread;

import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 线程池构建，线程以名称区分
 */
public class ThreadPoolBuilder {

    /**
     * 单线程、空闲60秒后退出
     */
    public static ThreadPoolExecutor buildThreadPoolExecutor(String name) {
        // With core and max both 1, allowCoreThreadTimeOut lets even the single thread end after
        // 60 idle seconds; the next task starts a new one.
        ThreadPoolExecutor executor = buildThreadPoolExecutor(name, 1, 1, 60L);
        executor.allowCoreThreadTimeOut(true);
        return executor;
    }

    /**
     * @param keepAliveTime 秒
     */
    public static ThreadPoolExecutor buildThreadPoolExecutor(String name, int coreSize, int maxSize, long keepAliveTime) {
        // The LinkedBlockingQueue has no bound, so no thread beyond coreSize is ever started:
        // extra tasks wait in the queue, and maxSize adds no threads.
        return new ThreadPoolExecutor(coreSize, maxSize, keepAliveTime, TimeUnit.SECONDS,
                new LinkedBlockingQueue<Runnable>(), factory(name));
    }

    public static ScheduledExecutorService buildScheduledExecutor(String name) {
        return Executors.newSingleThreadScheduledExecutor(factory(name));
    }

    private static ThreadFactory factory(final String name) {
        final AtomicInteger count = new AtomicInteger();
        return new ThreadFactory() {
            @Override
            public Thread newThread(Runnable r) {
                Thread thread = new Thread(r, name + "-" + count.incrementAndGet());
                // Daemon threads do not keep the VM from exiting.
                thread.setDaemon(true);
                return thread;
            }
        };
    }
}
