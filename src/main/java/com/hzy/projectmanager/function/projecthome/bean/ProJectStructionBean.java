/*
 * Declares no members at all, so instances carry no state.
 */
package com.hzy.projectmanager.function.projecthome.bean;

public class ProJectStructionBean {
}
