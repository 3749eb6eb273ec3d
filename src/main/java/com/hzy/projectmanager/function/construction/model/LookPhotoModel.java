/*
 * Empty model for the photo viewing contract, whose Model declares no methods.
 */
package com.hzy.projectmanager.function.construction.model;

import com.hzy.projectmanager.function.construction.contract.LookPhotoContract;

public class LookPhotoModel implements LookPhotoContract.Model {
}
