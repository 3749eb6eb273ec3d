/*
 * Declares an empty class; unlike its neighbours, it is not Serializable.
 */
package com.hzy.projectmanager.function.construction.bean;

public class DeleteBean{
}
