/*
 * Declares an empty serializable class holding no fields or behaviour.
 */
package com.hzy.modulebase.bean.photograph;

import java.io.Serializable;

public class InstaShotHistoryBean implements Serializable {

}
