/*
 * Empty model that satisfies SignPriceContract.Model without issuing any requests.
 */
package com.hzy.projectmanager.information.materials.model;

import com.hzy.projectmanager.information.materials.contract.SignPriceContract;

public class SignPriceModel implements SignPriceContract.Model {
}
