/*
 * Keeps one callback per message type for each subscribing class. It delivers published data to
 * every matching callback later, on the Android main thread.
 */
package com.ixdavo.iot.distribute;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ConcurrentHashMap;

public class MessageHandler {

    private static MessageHandler instance;
    /**
     * Keyed by owner.getClass().getName(), so all instances of one class share a single slot, and
     * a later subscription replaces the earlier one for that type.
     */
    private final ConcurrentHashMap<String,ConcurrentHashMap<MessageType,Subscriber>> ownerMap;
    /**
     * Bound to the main looper, so callbacks run on the UI thread after publisher has returned,
     * not inside it.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    private MessageHandler() {
        ownerMap = new ConcurrentHashMap<>();
    }
    public static MessageHandler getInstance() {
        synchronized (MessageHandler.class) {
            if (instance == null) {
                synchronized (MessageHandler.class){
                    if (instance == null){
                        instance=new MessageHandler();
                    }
                }
            }
            return instance;
        }
    }

    /**
     * Replaces only the entry for messageType. For example, subscribing type A and then B keeps
     * both, while subscribing A twice keeps only the second.
     */
    public synchronized void subscriber(Object owner, MessageType messageType, Subscriber subscriber){
        final String key = owner.getClass().getName();
        if (ownerMap.containsKey(key)){
            ConcurrentHashMap<MessageType,Subscriber> subscribers = ownerMap.get(key);
            if (subscribers != null) {
                subscribers.remove(messageType);
                subscribers.put(messageType, subscriber);
            }
        }else {
            ConcurrentHashMap<MessageType, Subscriber> subscribers = new ConcurrentHashMap<>();
            subscribers.put(messageType,subscriber);
            ownerMap.put(key,subscribers);
        }
    }

    public synchronized void publisher(final Message message){
        handler.post(new Runnable() {
            @Override
            public void run() {
                // The owners are read when the posted task runs, so subscriptions changed between
                // posting and running decide who receives the message.
                for (String key : ownerMap.keySet()) {
                    ConcurrentHashMap<MessageType,Subscriber> subscribers = ownerMap.get(key);
                    if (subscribers != null) {
                        Subscriber subscriber = subscribers.get(message.getType());
                        if (subscriber != null) {
                            subscriber.received(message.getData());
                        }
                    }
                }
            }
        });
    }

    /**
     * Drops every type for the owner's class at once, including subscriptions made by other
     * instances of that class.
     */
    public synchronized void removeSubscriber(Object owner){
        String key = owner.getClass().getName();
        ownerMap.remove(key);
    }
}
