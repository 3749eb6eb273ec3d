/*
 * Empty Model implementation with no operations, matching its contract's Model interface, which
 * declares none.
 */
package com.hzy.projectmanager.function.plan.model;

import com.hzy.projectmanager.function.plan.contract.TochPhotoContract;

public class TochPhotoModel implements TochPhotoContract.Model {

}
