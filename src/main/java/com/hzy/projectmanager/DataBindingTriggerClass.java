/*
 * Declares an empty public class; it has no fields, methods or state.
 */
package com.hzy.projectmanager;

public class DataBindingTriggerClass {
}
