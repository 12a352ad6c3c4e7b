/*
 * Keeps one TCP connection to port 5600 of a given host and exchanges encrypted, framed strings
 * over it. sendTcp queues text for a single sender thread, which encrypts it with CipherTool and
 * IotConstant.KEY and adds a 10-byte header. A receiver thread reads raw chunks, and parseData
 * reassembles them into frames, decrypts each one and passes the text to
 * TcpReceiverListener.callback. Both loops share the volatile isFinish flag: init sets it,
 * startReceiver clears it after a successful connect, and release sets it again. When a read hits
 * end of stream, the receiver reconnects to the same host.
 */
package com.ixdavo.iot.link;

import android.text.TextUtils;
import android.util.Log;

import com.ixdavo.iot.cipher.CipherTool;
import com.ixdavo.iot.constant.IotConstant;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * tcp连接类
 */
public class TcpLink {
    public static final String TAG = "TcpLink";

    private static TcpLink instance;

    /**
     * Null before init and after release; while it is null, sendTcp drops messages and received
     * data is discarded.
     */
    private TcpReceiverListener tcpReceiverListener;

    private Socket socket;
    /**
     * Replaced on each createSocket; the sender and receiver threads read these fields on every
     * pass.
     */
    private OutputStream os;
    private InputStream is;

    private Thread sendThread;
    private Thread receiveThread;
    /**
     * True stops both loops; volatile, so a change made on one thread is seen by the sender and
     * receiver threads.
     */
    private volatile boolean isFinish = false;

    /**
     * Holds outgoing strings in arrival order; it is unbounded, so offer never blocks.
     */
    private final LinkedBlockingQueue<String> requestQueue = new LinkedBlockingQueue<>();

    /**
     * Host last given to init or setIp; reconnect uses it again.
     */
    private String ip;
    /**
     * Four ASCII bytes that start every frame in both directions.
     */
    private static final String HEADER = "DMCT";

    private TcpLink() {
    }

    public static TcpLink getInstance() {
        synchronized (TcpLink.class) {
            if (instance == null) {
                synchronized (TcpLink.class) {
                    if (instance == null) {
                        instance = new TcpLink();
                    }
                }
            }
            return instance;
        }
    }

    public void init(String ip, TcpReceiverListener tcpReceiverListener) {
        this.ip = ip;
        this.tcpReceiverListener = tcpReceiverListener;
        // Set before connecting; startReceiver clears it only if the connection succeeds.
        isFinish = true;
        createSocket();
    }

    public void init(TcpReceiverListener tcpReceiverListener) {
        // Stores the receiver without connecting; setIp supplies the host later.
        init(null,tcpReceiverListener);
    }

    public void setIp(String ip) {
        this.ip = ip;
        if (!TextUtils.isEmpty(ip)) {
            // A new host replaces the current socket; an empty one goes through release, which
            // also clears the receiver and the singleton, so init must be called again afterwards.
            createSocket();
        }else {
            release();
        }
    }

    private void createSocket() {
        // With no host there is nothing to connect to, and no onConnect is reported.
        if (TextUtils.isEmpty(ip)) {
            return;
        }
        try {
            if (socket != null) {
                // The previous socket is closed first, so a receive thread blocked on it fails its
                // read and exits through its catch.
                socket.close();
                socket = null;
            }
            socket = new Socket();
            InetSocketAddress sockaddr = new InetSocketAddress(ip, 5600);
            // Blocks the calling thread for up to 3000 ms; a timeout or refusal lands in the catch
            // and reports onConnect(false).
            socket.connect(sockaddr, 3000);

            // Old streams are closed before the fields point at the new socket's streams.
            if (is != null) {
                is.close();
                is = null;
            }
            if (os != null) {
                os.close();
                os = null;
            }

            is = socket.getInputStream();
            os = socket.getOutputStream();

            if (tcpReceiverListener != null) {
                tcpReceiverListener.onConnect(true);
            }
            // Success is reported before the receiver starts; startReceiver also clears isFinish,
            // which the sender loop needs.
            startReceiver();
        } catch (Exception e) {
            e.printStackTrace();
            if (tcpReceiverListener != null) {
                tcpReceiverListener.onConnect(false);
            }
        }
    }

    private void reconnect() {
        // Runs on the receive thread, so the new receiver is started from inside the old one,
        // which then breaks out of its loop.
        createSocket();
    }

    /**
     * 发送tcp请求
     */
    public void sendTcp(String params) {
        // Before init or after release the message is discarded.
        if (tcpReceiverListener == null) {
            return;
        }

        // A running sender will take the new item from the queue, so only one sender thread is
        // started at a time.
        if (sendThread != null && sendThread.isAlive()) {
            requestQueue.offer(params);
            return;
        }

        requestQueue.offer(params);
        sendThread = new Thread(new Runnable() {
            @Override
            public void run() {
                // isFinish is checked only between items, so once release sets it the loop ends
                // after the next take() returns.
                while (!isFinish) {
                    String params = null;
                    try {
                        // Blocks until an item is available; on interrupt params stays null and
                        // the else branch logs instead of writing.
                        params = requestQueue.take();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    try {
                        if (os != null && !TextUtils.isEmpty(params)) {
                            // Text is encoded with the platform default charset before encryption;
                            // a write error is only logged and that item is lost.
                            byte[] dataByte = CipherTool.encrypt(params.getBytes(), IotConstant.KEY);
                            byte[] header = spliceHeader(dataByte);
                            os.write(header);
                            os.flush();
                        } else {
                            Log.e(TAG, "socket disconnect.");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }
        });
        sendThread.start();
    }

    private byte[] spliceHeader(byte[] params) {
        // Frame layout is "DMCT", a 4-byte little-endian length of the encrypted payload, two zero
        // reserve bytes, then the payload, e.g. a 20-byte payload gives a 30-byte frame whose
        // bytes 4..7 are 14 00 00 00.
        byte[] headByte = HEADER.getBytes(); //头
        byte[] lengthByte = intToBytes(params.length); //数据包的长度

        byte[] reserve1Byte = {0}; //保留
        byte[] reserve2Byte = {0};

        //最终的byte[]
        byte[] result = new byte[headByte.length + lengthByte.length + reserve1Byte.length + reserve2Byte.length + params.length];

        System.arraycopy(headByte, 0, result, 0, headByte.length);
        System.arraycopy(lengthByte, 0, result, headByte.length + 0, lengthByte.length);
        System.arraycopy(reserve1Byte, 0, result, headByte.length + lengthByte.length + 0, reserve1Byte.length);
        System.arraycopy(reserve2Byte, 0, result, headByte.length + lengthByte.length + reserve1Byte.length, reserve2Byte.length);
        System.arraycopy(params, 0, result, headByte.length + lengthByte.length + reserve1Byte.length + reserve2Byte.length, params.length);
        return result;
    }

    public void startReceiver() {
        isFinish = false;
        // Interrupts any previous receiver; a read already blocked does not react to the
        // interrupt, so that thread ends when its socket is closed.
        if (receiveThread != null) {
            receiveThread.interrupt();
        }
        receiveThread = new Thread(new Runnable() {
            @SuppressWarnings("deprecation")
            @Override
            public void run() {
                byte[] data;
                //接收缓冲大小256KB
                data = new byte[1024 * 256];
                while (!isFinish && !Thread.currentThread().isInterrupted()) {
                    try {
                        if (is != null) {
                            int length = is.read(data);
                            if (length > 0) {
                                if (tcpReceiverListener != null) {
                                    // Copies only the bytes read, because the next read reuses the
                                    // buffer while parseData may keep this chunk in dataByte.
                                    byte[] result = Arrays.copyOfRange(data, 0, length);
                                    parseData(result);
                                }
                            } else {
                                // read returns -1 at end of stream; the receiver reconnects to the
                                // same host and this thread stops, leaving the new receiver to
                                // continue.
                                reconnect();
                                break;
                            }
                        } else {
                            reconnect();
                            break;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // An I/O error, such as the socket being closed by release or
                        // createSocket, ends this thread without reconnecting.
                        break;
                    }
                }
            }
        });
        receiveThread.start();
    }

    /*
    数据编码方式：整数型按照小端模式编码，即较高位的字节排放在内存的高端地址，0x12345678 存到 buffer 为 0x78 0x56 0x34 0x12
     */
    private byte[] dataByte;
    /**
     * Parser state shared with dataByte: -1 means a header is expected and dataByte is null, -2
     * means dataByte holds a chunk that was too short or had no leading header, and a positive
     * value is the count of body bytes still missing after the partial body in dataByte.
     */
    private int otherLength = -1; //剩余的字节数
    private void parseData(byte[] result) {
        if (otherLength == -2){ //继续拼包头
            // The stored fragment is joined in front of the new chunk, and the result is parsed as
            // if it had arrived whole.
            result = spliceByte(dataByte,result);
            otherLength = -1;
        }

        if (otherLength == -1) {
            // copyOfRange pads with zeros when the chunk is shorter than 10 bytes, so the length
            // check below decides whether a full header is present.
            byte[] header = Arrays.copyOfRange(result, 0, 10); //包头

            if (result.length >= 10 && new String(header).startsWith(HEADER)) { //查看是否有完整的头，有，则拿到body length
                // Bytes 4..7 hold the body length, little-endian; bytes 8 and 9 are the reserve
                // bytes and are skipped.
                int bodyLength = bytesToInt(Arrays.copyOfRange(header, 4, 8));
                // A length with the top bit set reads as negative, and the whole chunk is dropped,
                // including any later frames in it.
                if (bodyLength < 0) { //包长无效，丢弃
                    otherLength = -1;
                    dataByte = null;
                    return;
                }
                byte[] body = Arrays.copyOfRange(result, 10, result.length);

                if (bodyLength == body.length) {
                    String params = decryptData(body);
                    tcpReceiverListener.callback(params); //完整数据

                    otherLength = -1;
                    dataByte = null;
                } else if (bodyLength > body.length) { //没有读够body

                    // e.g. bodyLength 100 with 40 body bytes read leaves otherLength 60 and keeps
                    // those 40 bytes.
                    otherLength = bodyLength - body.length;
                    dataByte = body;
                } else { //一次读多了
                    // e.g. bodyLength 16 with 26 body bytes: the first 16 form one frame and the
                    // other 10 are parsed again as the start of the next; each extra frame in a
                    // chunk adds one level of recursion.
                    byte[] metadata = Arrays.copyOfRange(body, 0, bodyLength);
                    String params = decryptData(metadata);
                    tcpReceiverListener.callback(params); //完整数据

                    otherLength = -1;
                    dataByte = null;

                    body = Arrays.copyOfRange(body, bodyLength, body.length);
                    parseData(body);
                }
            } else { //头的长度读的不够，头都没有很可能就没有body，需要后面的数据流丢地过来出了这个头
                // ISO-8859-1 maps each byte to one char, so the index found equals the byte
                // offset; starting at 1 keeps a too-short header at offset 0 from matching again.
                int next = new String(result, StandardCharsets.ISO_8859_1).indexOf(HEADER, 1);
                if (next > 0) { //不是以包头开始，丢弃下一个包头之前的字节
                    parseData(Arrays.copyOfRange(result, next, result.length));
                    return;
                }
                // With no later header the whole chunk is kept and joined to the next read.
                otherLength = -2;
                dataByte = result;
            }
        } else {
            // e.g. 60 bytes missing and an 80-byte chunk: the first 60 complete the frame and the
            // other 20 are parsed as the next.
            if (otherLength <= result.length) { //剩余数据已读够
                byte[] tmp = Arrays.copyOfRange(result, 0, otherLength);   //完整数据
                String params = decryptData(spliceByte(dataByte,tmp));
                tcpReceiverListener.callback(params); //解析完成

                dataByte = null;

                if (otherLength < result.length) {
                    byte[] backMetaData = Arrays.copyOfRange(result, otherLength, result.length);

                    otherLength = -1;
                    parseData(backMetaData);
                }else {
                    otherLength = -1;
                }
            } else { //包体中的数据读的不够
                // e.g. 60 bytes missing and a 25-byte chunk leave 35 missing, with the 25 appended
                // to dataByte.
                otherLength = otherLength - result.length;
                dataByte = spliceByte(dataByte,result);
            }
        }
    }

    /**
     * Returns a new array holding data followed by b; data must not be null.
     */
    public byte[] spliceByte(byte[] data, byte[] b) { //b是最新读到的数据
        byte[] result = new byte[data.length + b.length];
        System.arraycopy(data, 0, result, 0, data.length);
        System.arraycopy(b, 0, result, data.length, b.length);
        return result;
    }

    private String decryptData(byte[] body) {
        // parseByte cuts the decrypted bytes at the first zero byte.
        byte[] strBytes = CipherTool.decrypt(body, IotConstant.KEY);
        return parseByte(strBytes);
    }

    public static int bytesToInt(byte[] src) {
        int value;
        // Reads the first four bytes little-endian, e.g. 10 00 00 00 gives 16 and FF FF FF FF
        // gives -1.
        value = ((src[0] & 0xFF) | ((src[1] & 0xFF) << 8) | ((src[2] & 0xFF) << 16) | ((src[3] & 0xFF) << 24));
        return value;
    }

    private String parseByte(byte[] origData) {
        //确认字符串尾部位置
        int len = 0;
        // Finds the first zero byte, e.g. 61 62 00 00 yields "ab".
        while (len < origData.length) {
            if (origData[len] != 0) {
                ++len;
            } else {
                break;
            }
        }
        //没有结束符时返回空串
        if (len == origData.length) {
            // Without any zero byte the result is the empty string, so decrypted text is delivered
            // only if it is zero-terminated.
            len = 0;
        }
        return new String(origData, 0, len, StandardCharsets.UTF_8);
    }

    public void release() {
        try {
            // Stops both loops; closing the socket makes a blocked read throw, so the receiver
            // exits without reconnecting.
            isFinish = true;
            // Messages not yet sent are discarded.
            requestQueue.clear();
            if (socket != null) {
                socket.close();
                socket = null;
            }
            if (is != null) {
                is.close();
                is = null;
            }
            if (os != null) {
                os.close();
                os = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            tcpReceiverListener = null;
            // Clearing the singleton makes the next getInstance build a fresh object; a caller
            // still holding this one has no receiver, so its sendTcp calls are dropped.
            instance = null;
        }
    }

    public static byte[] intToBytes(int value) {
        byte[] src = new byte[4];
        // Writes the low byte first, matching bytesToInt, e.g. 300 gives 2C 01 00 00.
        src[3] = (byte) ((value >> 24) & 0xFF);
        src[2] = (byte) ((value >> 16) & 0xFF);
        src[1] = (byte) ((value >> 8) & 0xFF);
        src[0] = (byte) (value & 0xFF);
        return src;
    }

    /**
     * callback runs on the receive thread; onConnect runs on whichever thread called createSocket,
     * which is the receive thread after a reconnect.
     */
    public interface TcpReceiverListener {
        void callback(String params);

        void onConnect(boolean connect);
    }
}
