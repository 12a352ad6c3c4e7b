/*
 * The message kinds that MessageHandler matches against each subscription when routing published
 * data.
 */
package com.ixdavo.iot.distribute;

public enum MessageType {
    TYPE_OF_DEVICE_ADD_OR_REMOVE,
    TYPE_OF_DEVICE_INFO,
    TYPE_OF_SCENE_NO,
    TYPE_OF_ALARM,
    TYPE_OF_LOCK_EVENT,
    TYPE_OF_LOCK_ALARM,
    TYPE_OF_PERCENT,
    TYPE_OF_CLOUD,
}
