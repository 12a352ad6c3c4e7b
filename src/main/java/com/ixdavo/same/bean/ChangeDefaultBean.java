/*
 * Has no fields or methods, so an instance holds no data.
 */
package com.ixdavo.same.bean;

public class ChangeDefaultBean {
}
