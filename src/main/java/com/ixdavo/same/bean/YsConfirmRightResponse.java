/*
 * Has no fields or methods, so an instance carries no data.
 */
package com.ixdavo.same.bean;

public class YsConfirmRightResponse {
}
