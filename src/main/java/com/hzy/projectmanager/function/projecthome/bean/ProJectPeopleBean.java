/*
 * Empty class declaring no fields or methods, so instances hold no data.
 */
package com.hzy.projectmanager.function.projecthome.bean;

public class ProJectPeopleBean {
}
