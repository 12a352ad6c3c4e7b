package com.ixdavo.iot.constant;

/**
 * Gateway actions named by a constant.
 */
public class Action {
    public static final String CTRL_SCENE = "ctrlScene";
}
