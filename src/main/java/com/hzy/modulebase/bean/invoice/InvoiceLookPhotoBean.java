/*
 * Serializable type with no fields or methods, so instances carry no data.
 */
package com.hzy.modulebase.bean.invoice;

import java.io.Serializable;

public class InvoiceLookPhotoBean  implements Serializable {
}
