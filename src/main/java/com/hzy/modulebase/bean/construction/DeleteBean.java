/*
 * Declares an empty bean with no fields; unlike the others here, it does not implement
 * Serializable.
 */
package com.hzy.modulebase.bean.construction;

public class DeleteBean {
}
