/*
 * Declares a serializable type that carries no fields or methods.
 */
package com.hzy.projectmanager.function.bid.bean;

import java.io.Serializable;

public class BidMainListEditBean implements Serializable {

}
