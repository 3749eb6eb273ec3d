/*
 * Declares an empty type with no fields, methods or Serializable marker.
 */
package com.hzy.projectmanager.function.money.bean;

public class PeoplePhoneBean {
}
