/*
 * Sends and receives UDP datagrams through one shared socket, using a process-wide singleton. init
 * stores a listener, starts a receiver thread and reports onConnect. sendUdp queues strings for a
 * single sender thread, which it starts lazily. That thread encrypts each string and sends it to a
 * configurable host and port, the broadcast address by default. The receiver thread decrypts each
 * datagram, cuts it at the first zero byte and hands the sender's IP and the text to the listener.
 * Both threads create the socket on demand through the synchronized createSocket. release sets
 * isFinish and closes the socket, which ends both loops.
 */
package com.ixdavo.iot.link;

import android.text.TextUtils;

import com.ixdavo.iot.cipher.CipherTool;
import com.ixdavo.iot.constant.IotConstant;
import com.ixdavo.iot.utils.ILoggerIot;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.concurrent.LinkedBlockingQueue;

public class UdpLink {
    private static final String TAG = "UdpLink";

    private DatagramSocket socket;
    private volatile Thread receiveThread;
    private volatile Thread sendThread;
    /**
     * Shared stop flag for both worker threads; startReceiver clears it and release sets it.
     */
    private volatile boolean isFinish = false;

    private UdpReceiverListener udpReceiverListener;
    /**
     * Created lazily in getInstance and cleared by release, so a later getInstance returns a fresh
     * object.
     */
    private static UdpLink instance;

    /**
     * Keeps outgoing payloads in order; sendUdp callers add to it and the single sender thread
     * takes from it, blocking while it is empty.
     */
    private final LinkedBlockingQueue<String> requestQueue = new LinkedBlockingQueue<>();

    private UdpLink() {
    }

    public static UdpLink getInstance() {
        synchronized (UdpLink.class) {
            if (instance == null) {
                instance = new UdpLink();
            }
            return instance;
        }
    }

    /**
     * The first non-null listener is kept and later ones are ignored. Even so, every call restarts
     * the receiver and calls onConnect on the argument passed, not on the stored listener.
     */
    public void init(UdpReceiverListener udpReceiverListener) {
        if (this.udpReceiverListener == null) {
            this.udpReceiverListener = udpReceiverListener;
        }

        ILoggerIot.d(TAG, "init: ");

        startReceiver();

        udpReceiverListener.onConnect();
    }

    /**
     * The sender and receiver both call this before each use, and the lock makes them share one
     * socket. The socket is created unbound so that setReuseAddress applies before bind. The local
     * port comes from the system property iot.udp.localPort, default 5402. A failure is only
     * printed, and callers go on with whatever socket holds.
     */
    private synchronized void createSocket() {
        try {
            if (socket == null || socket.isClosed()) {
                socket = new DatagramSocket(null);
                socket.setBroadcast(true);
                socket.setReuseAddress(true);
                socket.bind(new InetSocketAddress(Integer.getInteger("iot.udp.localPort", 5402)));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Does nothing until init has stored a listener. The payload is queued before the thread
     * check, so calls made while the sender runs only add to the queue. Because sendThread is
     * never cleared, only the first call starts a thread.
     */
    public synchronized void sendUdp(final String params) {
        if (udpReceiverListener == null) {
            return;
        }

        ILoggerIot.d(TAG, "sendUdp: ");

        requestQueue.offer(params);

        if (sendThread != null) {
            return;
        }

        sendThread = new Thread(new Runnable() {
            @Override
            public void run() {
                ILoggerIot.d(TAG, "sendThread: run");
                while (!isFinish) {
                    String parameters = null;
                    try {
                        // Blocks until a payload arrives. An interrupt from release leaves
                        // parameters null, the empty check skips it, and the loop then sees
                        // isFinish.
                        parameters = requestQueue.take();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    try {
                        if (!TextUtils.isEmpty(parameters)) {
                            createSocket();

                            // The host comes from iot.udp.host, default the limited broadcast
                            // address, which needs setBroadcast(true) from createSocket. The
                            // destination port comes from iot.udp.port, default 5402.
                            InetAddress address = InetAddress.getByName(System.getProperty("iot.udp.host", "255.255.255.255"));
                            ILoggerIot.d(TAG, "sendUdp: address=" + address.toString());
                            byte[] encryptedData = CipherTool.encrypt(parameters.getBytes(), IotConstant.KEY);
                            DatagramPacket datagramPacket = new DatagramPacket(encryptedData, encryptedData.length, address, Integer.getInteger("iot.udp.port", 5402));
                            socket.send(datagramPacket);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();

                        ILoggerIot.e(TAG, "sendUdp: " + e.getMessage());
                    }
                }
            }
        });
        sendThread.start();
    }

    public void startReceiver() {
        isFinish = false;

        // The old thread is flagged and exits after its current receive; a new receiver is started
        // in either case.
        if (receiveThread != null && !receiveThread.isInterrupted()) {
            receiveThread.interrupt();
        }

        receiveThread = new Thread(new Runnable() {
            @Override
            public void run() {
                // One 256 KiB buffer is reused for every receive; receive drops any bytes of a
                // datagram beyond this size.
                byte[] data = new byte[262144];
                ILoggerIot.d(TAG, "startReceiver: ");
                // interrupt does not unblock a plain DatagramSocket.receive. So a replaced
                // receiver ends through this identity check, made against the volatile field on
                // each pass.
                while (!isFinish && receiveThread == Thread.currentThread()) {
                    try {
                        createSocket();

                        DatagramPacket datagramPacket = new DatagramPacket(data, data.length);
                        socket.receive(datagramPacket);

                        String ip = datagramPacket.getAddress().getHostAddress();
                        byte[] bytesData = datagramPacket.getData();
                        // getData returns the whole buffer, so it is trimmed to the received
                        // length before decrypting; a 48-byte datagram yields a 48-byte array.
                        bytesData =  Arrays.copyOf(bytesData, datagramPacket.getLength());
                        byte[] decryptedData = CipherTool.decrypt(bytesData,IotConstant.KEY);
                        String result = parseResult(decryptedData);

                        Arrays.fill(data, (byte) 0);

                        if (udpReceiverListener != null) {
                            udpReceiverListener.callback(ip, result);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        ILoggerIot.e(TAG, "startReceiver: " + e.getMessage());
                    }
                }
            }
        });
        receiveThread.start();

    }

    /**
     * Decodes as UTF-8 up to, but not including, the first zero byte, or the whole array if there
     * is none; the bytes 'o','k',0,0 give "ok".
     */
    private String parseResult(byte[] data) {
        int count = data.length;
        for (int i = 0; i < data.length; i++) {
            if (data[i] == 0) {
                count = i;
                break;
            }
        }
        return new String(data, 0, count, StandardCharsets.UTF_8);
    }

    /**
     * isFinish stops both loops, and interrupting the sender breaks its blocking take. Queued
     * payloads are dropped and the socket is closed. The finally block clears the listener and the
     * singleton, so sendUdp on this object returns early from then on.
     */
    public void release() {
        try {
            isFinish = true;
            if (sendThread != null) {
                sendThread.interrupt();
            }
            requestQueue.clear();
            if (socket != null) {
                socket.close();
                socket = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            udpReceiverListener = null;
            instance = null;
        }
    }

    /**
     * onConnect runs on the thread that called init; callback runs on the receiver thread with the
     * sender address and the decoded text.
     */
    public interface UdpReceiverListener {
        void onConnect();

        void callback(String ip, String result);
    }
}
