/*
 * Keeps a list of pending requests and runs one background thread that counts down each request's
 * timeout and drops the request when it runs out. add() puts requests in and wakes the thread when
 * the list goes from empty to one entry. The thread waits with no limit on an empty list and
 * otherwise wakes once per PERIOD to sweep. Expired requests get an error callback and a
 * connection-level timeout notice, and are handed to the remove listener. schedule() starts the
 * thread and release() stops it and empties the list.
 */
package com.ixdavo.iot.utils;

import com.ixdavo.iot.impl.IotConnectListener;
import com.ixdavo.iot.impl.OnRequestRemoveListener;
import com.ixdavo.iot.request.Request;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 请求调度器
 */
public class RequestScheduler {

    private static final String TAG = "RequestScheduler";

    /**
     * Milliseconds between sweeps while requests are pending; each sweep subtracts
     * PERIOD_OF_SECOND from every timeout, so timeouts count down in roughly whole seconds.
     */
    private static final int PERIOD = 1000;
    private static final int PERIOD_OF_SECOND = 1;

    /**
     * Shared between callers of add() and the sweep thread; steps that both change and check the
     * list also lock the list itself.
     */
    private final List<Request> requests = Collections.synchronizedList(new ArrayList<Request>());
    private OnRequestRemoveListener onRequestRemoveListener;
    private IotConnectListener mIotConnectListener;

    private boolean isRelease;
    private Thread timeoutThread;

    public RequestScheduler(IotConnectListener mIotConnectListener) {
        this.mIotConnectListener = mIotConnectListener;
    }

    /**
     * 设置请求移除监听器
     *
     * @param onRequestRemoveListener 请求移除监听器
     */
    public void setOnRequestRemoveListener(OnRequestRemoveListener onRequestRemoveListener) {
        this.onRequestRemoveListener = onRequestRemoveListener;
    }

    /**
     * 开启调度
     */
    public void schedule() {
        // A second call while the thread exists starts nothing new; after release() the field is
        // null, so a fresh thread is made.
        if (timeoutThread == null) {
            isRelease = false;

            timeoutThread = new Thread(new Runnable() {
                @Override
                public void run() {
                    // The thread locks its own object so that add() and release(), which lock the
                    // same Thread, can notify it out of wait().
                    synchronized (Thread.currentThread()) {
                        while (!isRelease) {

                            try {
                                if (requests.size() == 0) {
                                    Thread.currentThread().wait();
                                } else {
                                    Thread.currentThread().wait(PERIOD);
                                }
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                                ILoggerIot.e(TAG, "InterruptedException " + e.getMessage());
                            }

                            ILoggerIot.e(TAG, "requests size = " + requests.size());

                            // Holding the list lock stops add() from shifting indices in the
                            // middle of a sweep.
                            synchronized (requests) {
                            for (int i = 0; i < requests.size(); i++) {
                                Request request = requests.get(i);

                                if (request == null) {
                                    requests.remove(i);
                                    // Stepping i back after removal makes sure the element shifted
                                    // into slot i is still visited.
                                    i--;

                                } else {
                                    // Timeouts only count down while a remove listener is set.
                                    if (onRequestRemoveListener != null) {
                                        request.setTimeout(request.getTimeout() - PERIOD_OF_SECOND);
                                        ILoggerIot.e(TAG, "request: \"" + request.getUuid() + "\", timeout: " + request.getTimeout());

                                        // Example: a timeout of 3 becomes 2, 1 and then 0 on the
                                        // third sweep, about three seconds in, and the request is
                                        // removed on that sweep.
                                        if (request.getTimeout() <= 0) {
                                            requests.remove(i);
                                            i--;

                                            // The error callback and onRequestTimeout fire only
                                            // for requests that carry a callback; the remove
                                            // listener is told either way.
                                            if (request.getICallback() != null) {
                                                request.getICallback().onError(null, "", -2);
                                                if (mIotConnectListener != null) {
                                                    mIotConnectListener.onRequestTimeout();
                                                }
                                            }

                                            onRequestRemoveListener.remove(request);
                                        }
                                    }
                                }
                            }
                            }
                        }
                    }
                }
            });
            timeoutThread.start();

        } else if (timeoutThread.getState() == Thread.State.NEW) {
            timeoutThread.start();
        }
    }

    /**
     * 添加请求
     *
     * @param request 请求
     */
    public void add(Request request) {
        boolean first;
        // Adding and checking the size under one lock keeps two concurrent adds from both, or
        // neither, seeing themselves as the first entry.
        synchronized (requests) {
            requests.add(request);
            first = requests.size() == 1;
        }

        if (timeoutThread != null) {
            synchronized (timeoutThread) {
                // Only the change from empty to one entry needs a wake-up, because with more
                // entries the thread is already on its timed wait.
                if (first) {
                    timeoutThread.notify();
                }
            }
        }
    }

    /**
     * 释放资源
     */
    public void release() {
        // 先保留线程引用，以便唤醒等待中的线程使其退出
        Thread thread = timeoutThread;
        isRelease = true;
        timeoutThread = null;

        // Emptying the list before the notify means the woken loop sweeps nothing, then sees
        // isRelease and exits.
        requests.clear();
        if (thread != null) {
            synchronized (thread) {
                if (requests.size() == 0) {
                    thread.notify();
                }
            }
        }
    }
}
